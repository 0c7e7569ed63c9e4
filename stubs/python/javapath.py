"""Stand-in for Jython 2.2's javapath module (os.path), which the Maven jar
lacks: only isfile, isdir, exists, normpath and splitext.
"""
import java.io

sep = java.io.File.separator

def isfile(path):
    return java.io.File(path).isFile()

def isdir(path):
    return java.io.File(path).isDirectory()

def exists(path):
    return java.io.File(path).exists()

def normpath(path):
    """Drops empty and '.' parts and folds 'x/..', as Python's posixpath does."""
    parts = []
    for part in path.split(sep):
        if part == '..' and parts and parts[-1] != '..':
            parts.pop()
        elif part == '..' and not path.startswith(sep) or part not in ('', '.', '..'):
            parts.append(part)
    if path.startswith(sep):
        return sep + sep.join(parts)
    return sep.join(parts) or '.'

def splitext(path):
    dot = path.rfind('.')
    if dot <= path.rfind(sep) + 1:
        return path, ''
    return path[:dot], path[dot:]
