"""Stand-in for the shutil module of Python's library, which Jython 2.2's
Maven jar lacks: only copy, the member the toolbox calls.
"""
import java.io
import java.nio.file

def copy(src, dst):
    target = java.io.File(dst)
    if target.isDirectory():
        target = java.io.File(target, java.io.File(src).getName())
    java.nio.file.Files.copy(java.io.File(src).toPath(), target.toPath(),
                             [java.nio.file.StandardCopyOption.REPLACE_EXISTING])
