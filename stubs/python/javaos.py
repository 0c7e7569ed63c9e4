"""Stand-in for Jython 2.2's javaos module, which the Maven jar lacks.

The built-in os module copies these names; only the members that the
toolbox calls are here: sep, listdir, mkdir and path (javapath).
"""
import java.io
import javapath
path = javapath

sep = java.io.File.separator

def listdir(dirpath):
    names = java.io.File(dirpath).list()
    if names is None:
        raise OSError('No such directory: ' + dirpath)
    return map(str, names)

def mkdir(dirpath):
    if not java.io.File(dirpath).mkdir():
        raise OSError('Could not create directory: ' + dirpath)
