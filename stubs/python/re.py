"""Stand-in for the re module of Python's library, which Jython 2.2's Maven
jar lacks: only split, the member the toolbox calls, on java.util.regex.
"""
import java.util.regex

def split(pattern, string):
    return map(str, java.util.regex.Pattern.compile(pattern).split(string, -1))
