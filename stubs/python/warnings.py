"""Stand-in for the warnings module of Python's library, which Jython 2.2's
Maven jar lacks: only warn_explicit, which prints the warning to stderr.
"""
import sys

def warn_explicit(message, category, filename, lineno):
    sys.stderr.write('%s:%s: %s: %s\n' % (filename, lineno, category.__name__, message))
