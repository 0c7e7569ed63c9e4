"""Stand-in for the copy module of Python's library, which Jython 2.2's Maven
jar lacks. The toolbox imports it and calls nothing in it.
"""
