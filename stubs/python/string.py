"""Stand-in for the string module of Python's library, which Jython 2.2's
Maven jar lacks: only strip, the member the toolbox calls.
"""

def strip(s):
    return s.strip()
