/*
 * Prints plain-text help for Jython modules, classes and functions to standard output, as sections
 * of headers and indented bodies. The module body in f$0 builds a PyFunction for each helper,
 * binding its code object, defaults and docstring. It also sets the shared module-level values the
 * helpers read as globals: the two indent strings and the faulttolerant flag that decides whether
 * formatting errors are swallowed. Jython runs each helper by calling call_function with the index
 * stored in its code object, and each method reads its arguments and locals by position from the
 * frame. gd_help picks a printer by the target's runtime type; the module and class printers walk
 * sorted vars() keys and hand each member to the function and data printers, which format
 * docstrings through _trim, _indenttext, _firstline and _functionsig.
 */
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyInteger;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyString;
import org.python.core.PyTuple;
import org.python.core.imp;

/**
 * Acts as the function table for every code object built below: Jython passes each PyFrame back
 * through call_function, so this single instance keeps no per-call state and all locals live in
 * the frame.
 */
public class geodisehelp$py extends PyFunctionTable implements PyRunnable {
    /**
     * Shared table instance passed to every Py.newCode call; it is declared before the code
     * objects so it already exists when they are built.
     */
    static final geodisehelp$py self = new geodisehelp$py();
    /**
     * Becomes the module's __version__; _moduleinfo keeps the text between the colon and the final
     * character and strips it, so this shows as 1.3 under VERSION.
     */
    static final PyString REVISION = Py.newString("$Revision: 1.3 $");
    static final PyString ASSIGN_SEP = Py.newString(" = ");
    static final PyString DESCRIPTION_HEADER = Py.newString("DESCRIPTION");
    static final PyString CLOSE_PAREN = Py.newString(" )");
    static final PyString TRIM_DOC = Py.newString("trim a docstring and remove indentation\n    \n    taken from http://www.python.org/peps/pep-0257.html\n    ");
    static final PyString VERSION_ATTR = Py.newString("__version__");
    static final PyString SIGNATURE_DOC = Py.newString("Returns a string representing the function signature");
    static final PyString CLASS_KEYWORD = Py.newString("class ");
    static final PyString FIRSTLINE_DOC = Py.newString("Print the first line of a doc string");
    static final PyString HELP_ON_CLASS = Py.newString("Help on class ");
    static final PyString FILE_ATTR = Py.newString("__file__");
    static final PyString GD_HELP_DOC = Py.newString("Print help information about a GeodiseLab module or function.\n\t\n\t"
            + "target -- The module, class or function to be inspected.\n\t"
            + "hidden -- If true any 'private' functions inside a module or class are\n"
            + "                  not displayed.\n\t");
    static final PyString NO_HELP_MSG = Py.newString("No help available for objects of type: ");
    static final PyString MODULE_ATTR = Py.newString("__module__");
    static final PyString DATE_HEADER = Py.newString("DATE");
    /**
     * Number of dashes in the separator line that _datainfo prints before a class's data
     * attributes.
     */
    static final PyInteger WIDTH = Py.newInteger(70);
    static final PyString DASH_SEP = Py.newString(" - ");
    static final PyString MODULEINFO_DOC = Py.newString("Print full module information");
    static final PyString DATA_HEADER = Py.newString("DATA");
    static final PyString COMMA_SEP = Py.newString(", ");
    static final PyString CLASSI_DOC = Py.newString("Print class information");
    static final PyString MODULE_DOC = Py.newString("Geodise toolboxes for Jython\n"
            + "\n"
            + "The following Geodise toolboxes are available:\n"
            + "    - Compute Toolbox for Jython\n"
            + "    - Database Toolbox for Jython\n"
            + "    - XML Toolbox for Jython\n"
            + "    \n"
            + "For more information about the toolboxes use the inline help function\n"
            + "gd_help(), for example:\n"
            + "    \n"
            + "    >>> from geodisehelp import gd_help\n"
            + "    >>> import gdcompute, gddatabase, gdxml\n"
            + "    >>>\n"
            + "    >>> gd_help( gdcompute )   \n"
            + "    >>>\n"
            + "    >>> gd_help( gddatabase )\n"
            + "    >>> \n"
            + "    >>> gd_help( gdxml )\n");
    static final PyString DATAINFO_DOC = Py.newString("Prints the full data information");
    static final PyString EQUALS = Py.newString("=");
    static final PyString COLON = Py.newString(":");
    /**
     * Recorded as the module's __file__ and as the file name of every code object, so the FILE
     * section of module help prints it.
     */
    static final PyString FILE_PATH = Py.newString("D:\\GEODISE\\GEODISE10\\GeodiseLabPyMaster\\BuildTemp\\ComputeToolboxPy\\admin\\..\\..\\ComputeToolboxPyBuild\\src\\geodisehelp.py");
    static final PyString VERSION_HEADER = Py.newString("VERSION");
    static final PyString INDENT_DOC = Py.newString("indent text by indent*multiplier");
    static final PyString EMPTY_ARGS = Py.newString("( )");
    static final PyString DASH = Py.newString("-");
    static final PyString METHODS_HEADER = Py.newString("Methods defined here:");
    static final PyString HELP_ON_MODULE = Py.newString("Help on module ");
    static final PyString IN_MODULE = Py.newString(" in module ");
    static final PyString QUOTE = Py.newString("'");
    static final PyString DATA_ATTRS_HEADER = Py.newString("Data and other attributes defined here:");
    static final PyString OPEN_ARGS = Py.newString("( ");
    static final PyString NAME_HEADER = Py.newString("NAME");
    /**
     * Indent for top-level section bodies; the helpers read it as the global stdindent.
     */
    static final PyString STD_INDENT = Py.newString("    ");
    static final PyString DATE_ATTR = Py.newString("__date__");
    static final PyString CLASSES_HEADER = Py.newString("CLASSES");
    /**
     * Opens a string default in _functionsig, which then closes it with QUOTE to give
     * name='value'; other defaults use EQUALS with str().
     */
    static final PyString DEFAULT_STR_SEP = Py.newString("='");
    static final PyString FUNCTIONINFO_DOC = Py.newString("Print full function information");
    static final PyString MAIN_NAME = Py.newString("__main__");
    static final PyString HELP_ON_FUNCTION = Py.newString("Help on function ");
    static final PyString CREDITS_ATTR = Py.newString("__credits__");
    static final PyString FUNCTIONS_HEADER = Py.newString("FUNCTIONS");
    static final PyString FILE_HEADER = Py.newString("FILE");
    static final PyString AUTHOR_HEADER = Py.newString("AUTHOR");
    static final PyString CREDITS_HEADER = Py.newString("CREDITS");
    static final PyString AUTHOR_ATTR = Py.newString("__author__");
    static final PyString NEWLINE = Py.newString("\n");
    static final PyString NAME_ATTR = Py.newString("__name__");
    static final PyString CLASSINFO_DOC = Py.newString("Print full class information");
    static final PyString FUNCTIONI_DOC = Py.newString("Print function signature and doc ");
    static final PyInteger ONE = Py.newInteger(1);
    static final PyInteger ZERO = Py.newInteger(0);
    static final PyString EMPTY = Py.newString("");
    static final PyString UNDERSCORE = Py.newString("_");
    /**
     * Prefix for lines inside a class body, added after the caller's indent so every class line
     * shows a vertical bar.
     */
    static final PyString CLASS_INDENT = Py.newString(" |  ");
    static final PyString DOC_ATTR = Py.newString("__doc__");
    static final PyString STRING_ARG_MSG = Py.newString("String arguments are not accepted");
    /**
     * Code object for the module body; its function index 0 sends execution to f$0.
     */
    static final PyCode mainCode = Py.newCode(0, new String[0], FILE_PATH.toString(), "?", 0, false, false, self, 0, null, null, 0, 0);
    static final PyCode gd_helpCode;
    static final PyCode _moduleinfoCode;
    static final PyCode _classinfoCode;
    static final PyCode _classiCode;
    static final PyCode _functioninfoCode;
    static final PyCode _functioniCode;
    static final PyCode _datainfoCode;
    static final PyCode _firstlineCode;
    static final PyCode _functionsigCode;
    static final PyCode _indenttextCode;
    static final PyCode _trimCode;

    static {
        // Each code object takes the argument count, then a name table listing arguments before
        // locals (getlocal(n) indexes this table), the file, the function name and the index
        // call_function switches on; the defaults built in f$0 must fit these argument counts.
        String path = FILE_PATH.toString();
        gd_helpCode = Py.newCode(2, new String[] { "target", "hidden" }, path, "gd_help", 45, false, false, self, 1, null, null, 0, 1);
        // Local slots for _moduleinfo$2: 0 target, 1 hidden, 2 modkeys, 3 allclasses, 4 loop
        // variable x, 5 funcs, 6 ii, 7 classes, 8 moddict.
        _moduleinfoCode = Py.newCode(2, new String[] { "target", "hidden", "modkeys", "allclasses", "x", "funcs", "ii", "classes", "moddict" }, path, "_moduleinfo", 72, false, false, self, 2, null, null, 0, 1);
        _classinfoCode = Py.newCode(2, new String[] { "target", "hidden" }, path, "_classinfo", 146, false, false, self, 3, null, null, 0, 1);
        // _classi takes target, indent and hidden; slots 3 to 7 hold classkeys, methods,
        // classdict, x and ii.
        _classiCode = Py.newCode(3, new String[] { "target", "indent", "hidden", "classkeys", "methods", "classdict", "x", "ii" }, path, "_classi", 156, false, false, self, 4, null, null, 0, 1);
        _functioninfoCode = Py.newCode(1, new String[] { "target" }, path, "_functioninfo", 181, false, false, self, 5, null, null, 0, 1);
        _functioniCode = Py.newCode(2, new String[] { "target", "indent" }, path, "_functioni", 197, false, false, self, 6, null, null, 0, 1);
        // _datainfo takes ddict, dkeys, indent and isclass; slots 4 to 6 hold data, x and ii.
        _datainfoCode = Py.newCode(4, new String[] { "ddict", "dkeys", "indent", "isclass", "data", "x", "ii" }, path, "_datainfo", 210, false, false, self, 7, null, null, 0, 1);
        _firstlineCode = Py.newCode(1, new String[] { "docstr" }, path, "_firstline", 243, false, false, self, 8, null, null, 0, 1);
        // _functionsig slots: 1 defid (index into defaults), 2 numdef, 3 defaults, 4 argcount, 5
        // ii, 6 the signature string being built.
        _functionsigCode = Py.newCode(1, new String[] { "target", "defid", "numdef", "defaults", "argcount", "ii", "sigstr" }, path, "_functionsig", 251, false, false, self, 9, null, null, 0, 1);
        _indenttextCode = Py.newCode(2, new String[] { "text", "indent", "ll" }, path, "_indenttext", 298, false, false, self, 10, null, null, 0, 1);
        _trimCode = Py.newCode(1, new String[] { "docstring", "indent", "trimmed", "stripped", "lines", "line" }, path, "_trim", 306, false, false, self, 11, null, null, 0, 1);
    }

    public PyCode getMain() {
        return mainCode;
    }

    /**
     * Runs the method for a function index; the cases match the index given to each Py.newCode
     * above, so adding or reordering a helper means changing both places. An unknown index returns
     * null.
     */
    public PyObject call_function(int index, PyFrame frame) {
        switch (index) {
        case 0:
            return f$0(frame);
        case 1:
            return gd_help$1(frame);
        case 2:
            return _moduleinfo$2(frame);
        case 3:
            return _classinfo$3(frame);
        case 4:
            return _classi$4(frame);
        case 5:
            return _functioninfo$5(frame);
        case 6:
            return _functioni$6(frame);
        case 7:
            return _datainfo$7(frame);
        case 8:
            return _firstline$8(frame);
        case 9:
            return _functionsig$9(frame);
        case 10:
            return _indenttext$10(frame);
        case 11:
            return _trim$11(frame);
        default:
            return null;
        }
    }

    /**
     * Executes the module body: sets __doc__ and __file__, imports sys and org.python.core,
     * defines the shared settings, and binds each helper as a PyFunction whose default array
     * covers its trailing arguments.
     */
    public PyObject f$0(PyFrame __frame__) {
        __frame__.setglobal("__doc__", MODULE_DOC);
        __frame__.setglobal("__file__", FILE_PATH);
        __frame__.setline(1);
        __frame__.setline(21);
        __frame__.setlocal("__version__", REVISION);
        __frame__.setline(36);
        // sys is used only by _trim, which reads sys.maxint as its starting indentation.
        __frame__.setlocal("sys", imp.importOne("sys", __frame__));
        __frame__.setline(37);
        // Binds the top package org so the helpers can reach the core types as org.python.core.X
        // in their isinstance checks.
        __frame__.setlocal("org", imp.importOne("org.python.core", __frame__));
        __frame__.setline(40);
        // faulttolerant is 1, so _functioni swallows formatting errors and _functionsig falls back
        // to the bare function name; setting it to 0 makes both re-raise.
        __frame__.setlocal("faulttolerant", ONE);
        __frame__.setline(42);
        __frame__.setlocal("classindent", CLASS_INDENT);
        __frame__.setline(43);
        __frame__.setlocal("stdindent", STD_INDENT);
        __frame__.setline(45);
        // gd_help defaults: target None and hidden 1, so a bare gd_help() prints the module
        // docstring.
        __frame__.setlocal("gd_help", new PyFunction(__frame__.f_globals, new PyObject[] {
            __frame__.getname("None"), ONE }, gd_helpCode, GD_HELP_DOC));
        __frame__.setline(72);
        // Only hidden has a default (1); target is required.
        __frame__.setlocal("_moduleinfo", new PyFunction(__frame__.f_globals, new PyObject[] {
            ONE }, _moduleinfoCode, MODULEINFO_DOC));
        __frame__.setline(146);
        __frame__.setlocal("_classinfo", new PyFunction(__frame__.f_globals, new PyObject[] {
            ONE }, _classinfoCode, CLASSINFO_DOC));
        __frame__.setline(156);
        // _classi defaults indent to the empty string and hidden to 1.
        __frame__.setlocal("_classi", new PyFunction(__frame__.f_globals, new PyObject[] {
            EMPTY, ONE }, _classiCode, CLASSI_DOC));
        __frame__.setline(181);
        __frame__.setlocal("_functioninfo", new PyFunction(__frame__.f_globals, Py.EmptyObjects, _functioninfoCode, FUNCTIONINFO_DOC));
        __frame__.setline(197);
        __frame__.setlocal("_functioni", new PyFunction(__frame__.f_globals, new PyObject[] {
            EMPTY }, _functioniCode, FUNCTIONI_DOC));
        __frame__.setline(210);
        // _datainfo defaults indent to empty and isclass to 0, which gives the module-style DATA
        // layout.
        __frame__.setlocal("_datainfo", new PyFunction(__frame__.f_globals, new PyObject[] {
            EMPTY, ZERO }, _datainfoCode, DATAINFO_DOC));
        __frame__.setline(243);
        __frame__.setlocal("_firstline", new PyFunction(__frame__.f_globals, Py.EmptyObjects, _firstlineCode, FIRSTLINE_DOC));
        __frame__.setline(251);
        __frame__.setlocal("_functionsig", new PyFunction(__frame__.f_globals, Py.EmptyObjects, _functionsigCode, SIGNATURE_DOC));
        __frame__.setline(298);
        // With the default empty indent, _indenttext returns the text unchanged.
        __frame__.setlocal("_indenttext", new PyFunction(__frame__.f_globals, new PyObject[] {
            EMPTY }, _indenttextCode, INDENT_DOC));
        __frame__.setline(306);
        __frame__.setlocal("_trim", new PyFunction(__frame__.f_globals, Py.EmptyObjects, _trimCode, TRIM_DOC));
        __frame__.setline(336);
        // When run as a script, the module prints its own docstring through gd_help with no
        // arguments.
        if (__frame__.getname("__name__")._eq(MAIN_NAME).__nonzero__()) {
            __frame__.setline(337);
            __frame__.getname("gd_help").__call__();
        }
        return Py.None;
    }

    /**
     * Chooses a printer by the target's core type, tested in this order: PyModule, then PyFunction
     * or PyReflectedFunction (both go to _functioninfo), then PyClass. Strings raise a fixed
     * message, and any other type raises a message that ends with the type's name, e.g. int for an
     * integer target.
     */
    public PyObject gd_help$1(PyFrame __frame__) {
        __frame__.setline(46);
        __frame__.setline(52);
        // This is a truth test, not a None check: 0, an empty string or an empty list also fall
        // through to printing the module docstring.
        if (__frame__.getlocal(0).__nonzero__()) {
            __frame__.setline(54);
            PyObject isType = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(0), __frame__.getglobal("org")
                .__getattr__("python").__getattr__("core").__getattr__("PyModule"));
            if (isType.__nonzero__()) {
                __frame__.setline(55);
                __frame__.getglobal("_moduleinfo").__call__(__frame__.getlocal(0), __frame__.getlocal(1));
            } else {
                __frame__.setline(56);
                isType = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(0),
                    __frame__.getglobal("org").__getattr__("python").__getattr__("core").__getattr__("PyFunction"));
                if (isType.__nonzero__()) {
                    __frame__.setline(57);
                    __frame__.getglobal("_functioninfo").__call__(__frame__.getlocal(0));
                } else {
                    __frame__.setline(58);
                    isType = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(0),
                        __frame__.getglobal("org").__getattr__("python").__getattr__("core").__getattr__("PyReflectedFunction"));
                    if (isType.__nonzero__()) {
                        __frame__.setline(59);
                        __frame__.getglobal("_functioninfo").__call__(__frame__.getlocal(0));
                    } else {
                        __frame__.setline(60);
                        isType = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(0),
                            __frame__.getglobal("org").__getattr__("python").__getattr__("core").__getattr__("PyClass"));
                        if (isType.__nonzero__()) {
                            __frame__.setline(61);
                            __frame__.getglobal("_classinfo").__call__(__frame__.getlocal(0), __frame__.getlocal(1));
                        } else {
                            __frame__.setline(62);
                            isType = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(0),
                                __frame__.getglobal("org").__getattr__("python").__getattr__("core").__getattr__("PyString"));
                            if (isType.__nonzero__()) {
                                __frame__.setline(63);
                                // Strings are rejected rather than looked up by name, and nothing
                                // is printed.
                                throw Py.makeException(STRING_ARG_MSG);
                            }
                            __frame__.setline(65);
                            // Message is NO_HELP_MSG followed by the __name__ of the target's
                            // type.
                            throw Py.makeException(NO_HELP_MSG._add(__frame__.getglobal("type").__call__(__frame__.getlocal(0)).__getattr__("__name__")));
                        }
                    }
                }
            }
        } else {
            __frame__.setline(68);
            // Prints the module-level __doc__, which f$0 set to the toolbox overview.
            Py.println(__frame__.getglobal("__doc__"));
        }
        return Py.None;
    }

    /**
     * Prints module help in a fixed section order: header, NAME with the first docstring line,
     * FILE and DESCRIPTION when present, CLASSES defined in the module, FUNCTIONS, DATA, then
     * VERSION, DATE, AUTHOR and CREDITS when those attributes are truthy. When hidden is true,
     * function names that start with an underscore are dropped, and hidden is passed on to _classi
     * for methods.
     */
    public PyObject _moduleinfo$2(PyFrame __frame__) {
        __frame__.setline(73);
        __frame__.setline(74);
        Py.println(HELP_ON_MODULE._add(__frame__.getlocal(0).__getattr__("__name__"))._add(COLON));
        __frame__.setline(75);
        Py.println();
        __frame__.setline(76);
        Py.println(NAME_HEADER);
        __frame__.setline(77);
        // NAME line is indent, module name, ' - ' and the first docstring line; _firstline returns
        // an empty string when __doc__ is None, so the line still prints.
        Py.println(__frame__.getglobal("stdindent")._add(__frame__.getlocal(0).__getattr__("__name__"))._add(DASH_SEP)
            ._add(__frame__.getglobal("_firstline").__call__(__frame__.getlocal(0).__getattr__("__doc__"))));
        __frame__.setline(78);
        Py.println();
        __frame__.setline(79);
        // getattr with a None default makes a missing or empty __file__ skip the section instead
        // of raising.
        if (__frame__.getglobal("getattr").__call__(__frame__.getlocal(0), FILE_ATTR, __frame__.getglobal("None")).__nonzero__()) {
            __frame__.setline(80);
            Py.println(FILE_HEADER);
            __frame__.setline(81);
            Py.println(__frame__.getglobal("stdindent")._add(__frame__.getlocal(0).__getattr__("__file__")));
            __frame__.setline(82);
            Py.println();
        }
        __frame__.setline(83);
        if (__frame__.getglobal("getattr").__call__(__frame__.getlocal(0), DOC_ATTR, __frame__.getglobal("None")).__nonzero__()) {
            __frame__.setline(84);
            Py.println(DESCRIPTION_HEADER);
            __frame__.setline(85);
            // The docstring is first trimmed of its common indentation, then every line is
            // re-indented by stdindent.
            Py.println(__frame__.getglobal("_indenttext").__call__(__frame__.getglobal("_trim").__call__(__frame__.getlocal(0).__getattr__("__doc__")), __frame__
                .getglobal("stdindent")));
            __frame__.setline(86);
            Py.println();
        }
        __frame__.setline(88);
        // vars() gives the module dictionary; its keys are sorted in place so every later section
        // lists members alphabetically.
        __frame__.setlocal(8, __frame__.getglobal("vars").__call__(__frame__.getlocal(0)));
        __frame__.setline(89);
        __frame__.setlocal(2, __frame__.getlocal(8).invoke("keys"));
        __frame__.setline(90);
        __frame__.getlocal(2).invoke("sort");

        // allclasses: every class found in the module dictionary
        __frame__.setline(94);
        PyObject allclasses = new PyList();
        PyObject appendClass = allclasses.__getattr__("append");
        PyObject modkeys = __frame__.getlocal(2);
        int index = 0;
        while (true) {
            __frame__.setline(94);
            // __finditem__ returns null past the end of the list, which is how each of these loops
            // ends.
            PyObject key = modkeys.__finditem__(index);
            if (key == null) {
                break;
            }
            __frame__.setlocal(4, key);
            __frame__.setline(94);
            // Only classic Python classes (PyClass) count here; Java classes are left to the data
            // section's own type filter.
            if (__frame__.getglobal("isinstance").__call__(__frame__.getlocal(8).invoke("get", __frame__.getlocal(4)), __frame__.getglobal("org")
                .__getattr__("python").__getattr__("core").__getattr__("PyClass")).__nonzero__()) {
                appendClass.__call__(__frame__.getlocal(8).invoke("get", __frame__.getlocal(4)));
            }
            index++;
        }
        __frame__.setlocal(3, allclasses);

        // classes: only those defined in this module
        __frame__.setline(96);
        PyObject classes = new PyList();
        PyObject appendOwnClass = classes.__getattr__("append");
        PyObject allclassesList = __frame__.getlocal(3);
        index = 0;
        while (true) {
            __frame__.setline(96);
            PyObject cls = allclassesList.__finditem__(index);
            if (cls == null) {
                break;
            }
            __frame__.setlocal(4, cls);
            __frame__.setline(96);
            // A class counts as the module's own when its __module__ equals the module's __name__,
            // so imported classes are excluded; a class with no __module__ compares as None and is
            // excluded too.
            if (__frame__.getglobal("getattr").__call__(__frame__.getlocal(4), MODULE_ATTR, __frame__.getglobal("None"))._eq(__frame__.getlocal(0)
                .__getattr__("__name__")).__nonzero__()) {
                appendOwnClass.__call__(__frame__.getlocal(4));
            }
            index++;
        }
        __frame__.setlocal(7, classes);

        __frame__.setline(97);
        // Class names are listed first, then each class is printed in full by _classi with
        // stdindent as its base indent.
        if (__frame__.getlocal(7).__nonzero__()) {
            __frame__.setline(98);
            Py.println(CLASSES_HEADER);
            __frame__.setline(99);
            PyObject classList = __frame__.getlocal(7);
            index = 0;
            while (true) {
                __frame__.setline(99);
                PyObject cls = classList.__finditem__(index);
                if (cls == null) {
                    break;
                }
                __frame__.setlocal(6, cls);
                __frame__.setline(100);
                Py.println(__frame__.getglobal("stdindent")._add(__frame__.getlocal(6).__getattr__("__name__")));
                index++;
            }
            __frame__.setline(101);
            Py.println();
            __frame__.setline(102);
            classList = __frame__.getlocal(7);
            index = 0;
            while (true) {
                __frame__.setline(102);
                PyObject cls = classList.__finditem__(index);
                if (cls == null) {
                    break;
                }
                __frame__.setlocal(6, cls);
                __frame__.setline(103);
                // hidden is passed by keyword because _classi's second positional argument is the
                // indent.
                __frame__.getglobal("_classi").__call__(new PyObject[] {
                    __frame__.getlocal(6), __frame__.getglobal("stdindent"), __frame__.getlocal(1) }, new String[] { "hidden" });
                index++;
            }
            __frame__.setline(104);
            Py.println();
        }

        __frame__.setline(107);
        // Unlike classes, functions are not filtered by __module__, so functions imported into the
        // module are listed as well.
        if (__frame__.getlocal(1).__nonzero__()) {
            // public functions only: names not starting with an underscore
            __frame__.setline(108);
            PyObject funcs = new PyList();
            PyObject appendFunc = funcs.__getattr__("append");
            PyObject keys = __frame__.getlocal(2);
            index = 0;
            while (true) {
                __frame__.setline(108);
                PyObject key = keys.__finditem__(index);
                if (key == null) {
                    __frame__.setlocal(5, funcs);
                    break;
                }
                __frame__.setlocal(4, key);
                __frame__.setline(108);
                PyObject include = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(8).invoke("get", __frame__.getlocal(4)), __frame__.getglobal("org")
                    .__getattr__("python").__getattr__("core").__getattr__("PyFunction"));
                if (include.__nonzero__()) {
                    // Evaluated only after the PyFunction test passes, like Python's short-circuit
                    // and; key[0] is the first character of the name.
                    include = __frame__.getlocal(4).__getitem__(ZERO)._ne(UNDERSCORE);
                }
                if (include.__nonzero__()) {
                    appendFunc.__call__(__frame__.getlocal(8).invoke("get", __frame__.getlocal(4)));
                }
                index++;
            }
        } else {
            __frame__.setline(110);
            PyObject funcs = new PyList();
            PyObject appendFunc = funcs.__getattr__("append");
            PyObject keys = __frame__.getlocal(2);
            index = 0;
            while (true) {
                __frame__.setline(110);
                PyObject key = keys.__finditem__(index);
                if (key == null) {
                    __frame__.setlocal(5, funcs);
                    break;
                }
                __frame__.setlocal(4, key);
                __frame__.setline(110);
                if (__frame__.getglobal("isinstance").__call__(__frame__.getlocal(8).invoke("get", __frame__.getlocal(4)), __frame__.getglobal("org")
                    .__getattr__("python").__getattr__("core").__getattr__("PyFunction")).__nonzero__()) {
                    appendFunc.__call__(__frame__.getlocal(8).invoke("get", __frame__.getlocal(4)));
                }
                index++;
            }
        }

        __frame__.setline(111);
        if (__frame__.getlocal(5).__nonzero__()) {
            __frame__.setline(112);
            Py.println(FUNCTIONS_HEADER);
            __frame__.setline(113);
            PyObject funcList = __frame__.getlocal(5);
            index = 0;
            while (true) {
                __frame__.setline(113);
                PyObject func = funcList.__finditem__(index);
                if (func == null) {
                    break;
                }
                __frame__.setlocal(6, func);
                __frame__.setline(114);
                // Each function gets its signature and indented docstring through _functioni,
                // followed by a blank line.
                __frame__.getglobal("_functioni").__call__(__frame__.getlocal(6), __frame__.getglobal("stdindent"));
                __frame__.setline(115);
                Py.println();
                index++;
            }
        }
        __frame__.setline(117);
        // Called with only the module dict and its sorted keys, so indent is empty and isclass is
        // 0: a DATA header, with each value indented by stdindent.
        __frame__.getglobal("_datainfo").__call__(__frame__.getlocal(8), __frame__.getlocal(2));
        __frame__.setline(120);
        if (__frame__.getglobal("getattr").__call__(__frame__.getlocal(0), VERSION_ATTR, __frame__.getglobal("None")).__nonzero__()) {
            __frame__.setline(121);
            Py.println(VERSION_HEADER);
            try {
                // strips the "$Revision: ... $" keyword markers
                __frame__.setline(123);
                // Example: '$Revision: 1.3 $' splits at the colon into ' 1.3 $', the slice drops
                // the final character, and strip leaves '1.3'.
                Py.println(__frame__.getglobal("stdindent")._add(__frame__.getlocal(0).__getattr__("__version__").invoke("split", COLON).__getitem__(ONE).__getslice__(null, ONE.__neg__(), null)
                    .invoke("strip")));
            } catch (Throwable e) {
                // A value with no colon makes index 1 fail, and a value without split fails too;
                // either way the raw value is printed instead.
                Py.setException(e, __frame__);
                __frame__.setline(125);
                Py.println(__frame__.getglobal("stdindent")._add(__frame__.getlocal(0).__getattr__("__version__")));
            }
            __frame__.setline(126);
            Py.println();
        }
        __frame__.setline(127);
        // Same trimming as VERSION, applied to __date__.
        if (__frame__.getglobal("getattr").__call__(__frame__.getlocal(0), DATE_ATTR, __frame__.getglobal("None")).__nonzero__()) {
            __frame__.setline(128);
            Py.println(DATE_HEADER);
            try {
                __frame__.setline(130);
                Py.println(__frame__.getglobal("stdindent")._add(__frame__.getlocal(0).__getattr__("__date__").invoke("split", COLON).__getitem__(ONE).__getslice__(null, ONE.__neg__(), null)
                    .invoke("strip")));
            } catch (Throwable e) {
                Py.setException(e, __frame__);
                __frame__.setline(132);
                Py.println(__frame__.getglobal("stdindent")._add(__frame__.getlocal(0).__getattr__("__date__")));
            }
            __frame__.setline(133);
            Py.println();
        }
        __frame__.setline(134);
        if (__frame__.getglobal("getattr").__call__(__frame__.getlocal(0), AUTHOR_ATTR, __frame__.getglobal("None")).__nonzero__()) {
            __frame__.setline(135);
            Py.println(AUTHOR_HEADER);
            __frame__.setline(136);
            Py.println(__frame__.getglobal("stdindent")._add(__frame__.getlocal(0).__getattr__("__author__")));
            __frame__.setline(137);
            Py.println();
        }
        __frame__.setline(138);
        if (__frame__.getglobal("getattr").__call__(__frame__.getlocal(0), CREDITS_ATTR, __frame__.getglobal("None")).__nonzero__()) {
            __frame__.setline(139);
            Py.println(CREDITS_HEADER);
            __frame__.setline(140);
            // Credits are not trimmed, but every line of them is indented by stdindent.
            Py.println(__frame__.getglobal("_indenttext").__call__(__frame__.getlocal(0).__getattr__("__credits__"), __frame__.getglobal("stdindent")));
            __frame__.setline(141);
            Py.println();
        }
        return Py.None;
    }

    /**
     * Prints a 'Help on class' header, adding ' in module X' when __module__ is truthy, then
     * leaves the body to _classi with its empty default indent.
     */
    public PyObject _classinfo$3(PyFrame __frame__) {
        __frame__.setline(147);
        __frame__.setline(148);
        if (__frame__.getglobal("getattr").__call__(__frame__.getlocal(0), MODULE_ATTR, __frame__.getglobal("None")).__nonzero__()) {
            __frame__.setline(149);
            Py.println(HELP_ON_CLASS._add(__frame__.getlocal(0).__getattr__("__name__"))._add(IN_MODULE)._add(__frame__.getlocal(0).__getattr__("__module__"))._add(COLON));
        } else {
            __frame__.setline(151);
            Py.println(HELP_ON_CLASS._add(__frame__.getlocal(0).__getattr__("__name__"))._add(COLON));
        }
        __frame__.setline(152);
        Py.println();
        __frame__.setline(153);
        // hidden goes by keyword so that indent keeps its empty default.
        __frame__.getglobal("_classi").__call__(new PyObject[] {
            __frame__.getlocal(0), __frame__.getlocal(1) }, new String[] { "hidden" });
        return Py.None;
    }

    /**
     * Prints one class body at the given indent: a 'class Name' line, the trimmed docstring under
     * indent plus classindent, the functions in the class dictionary in sorted order, then its
     * data attributes through _datainfo in class mode, and a closing blank line.
     */
    public PyObject _classi$4(PyFrame __frame__) {
        __frame__.setline(157);
        __frame__.setline(158);
        Py.println(__frame__.getlocal(1)._add(CLASS_KEYWORD)._add(__frame__.getlocal(0).__getattr__("__name__")));
        __frame__.setline(159);
        // With no docstring _trim returns '' and _indenttext then returns '', so an empty line is
        // printed.
        Py.println(__frame__.getglobal("_indenttext").__call__(__frame__.getglobal("_trim").__call__(__frame__.getlocal(0).__getattr__("__doc__")), __frame__
            .getlocal(1)._add(__frame__.getglobal("classindent"))));
        __frame__.setline(160);
        Py.println(__frame__.getlocal(1)._add(__frame__.getglobal("classindent")));
        __frame__.setline(161);
        // vars() on a class gives only its own dictionary, so inherited methods and attributes are
        // not listed.
        __frame__.setlocal(5, __frame__.getglobal("vars").__call__(__frame__.getlocal(0)));
        __frame__.setline(162);
        __frame__.setlocal(3, __frame__.getlocal(5).invoke("keys"));
        __frame__.setline(163);
        __frame__.getlocal(3).invoke("sort");
        __frame__.setline(165);
        // hidden is slot 2 here; when it is true, method names starting with an underscore,
        // __init__ included, are left out.
        if (__frame__.getlocal(2).__nonzero__()) {
            // public methods only: names not starting with an underscore
            __frame__.setline(166);
            PyObject methods = new PyList();
            PyObject appendMethod = methods.__getattr__("append");
            PyObject classkeys = __frame__.getlocal(3);
            int index = 0;
            while (true) {
                __frame__.setline(166);
                PyObject key = classkeys.__finditem__(index);
                if (key == null) {
                    __frame__.setlocal(4, methods);
                    break;
                }
                __frame__.setlocal(6, key);
                __frame__.setline(166);
                PyObject include = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(5).invoke("get", __frame__.getlocal(6)), __frame__.getglobal("org")
                    .__getattr__("python").__getattr__("core").__getattr__("PyFunction"));
                if (include.__nonzero__()) {
                    include = __frame__.getlocal(6).__getitem__(ZERO)._ne(UNDERSCORE);
                }
                if (include.__nonzero__()) {
                    appendMethod.__call__(__frame__.getlocal(5).invoke("get", __frame__.getlocal(6)));
                }
                index++;
            }
        } else {
            __frame__.setline(168);
            PyObject methods = new PyList();
            PyObject appendMethod = methods.__getattr__("append");
            PyObject classkeys = __frame__.getlocal(3);
            int index = 0;
            while (true) {
                __frame__.setline(168);
                PyObject key = classkeys.__finditem__(index);
                if (key == null) {
                    __frame__.setlocal(4, methods);
                    break;
                }
                __frame__.setlocal(6, key);
                __frame__.setline(168);
                if (__frame__.getglobal("isinstance").__call__(__frame__.getlocal(5).invoke("get", __frame__.getlocal(6)), __frame__.getglobal("org")
                    .__getattr__("python").__getattr__("core").__getattr__("PyFunction")).__nonzero__()) {
                    appendMethod.__call__(__frame__.getlocal(5).invoke("get", __frame__.getlocal(6)));
                }
                index++;
            }
        }
        __frame__.setline(169);
        if (__frame__.getlocal(4).__nonzero__()) {
            __frame__.setline(170);
            // Methods section: header, a spacer line holding only the bar prefix, then each method
            // followed by another spacer.
            Py.println(__frame__.getlocal(1)._add(__frame__.getglobal("classindent"))._add(METHODS_HEADER));
            __frame__.setline(171);
            Py.println(__frame__.getlocal(1)._add(__frame__.getglobal("classindent")));
            __frame__.setline(172);
            PyObject methodList = __frame__.getlocal(4);
            int index = 0;
            while (true) {
                __frame__.setline(172);
                PyObject method = methodList.__finditem__(index);
                if (method == null) {
                    break;
                }
                __frame__.setlocal(7, method);
                __frame__.setline(173);
                // Method lines use indent plus classindent, and _functioni adds stdindent again
                // for the docstring.
                __frame__.getglobal("_functioni").__call__(__frame__.getlocal(7), __frame__.getlocal(1)._add(__frame__.getglobal("classindent")));
                __frame__.setline(174);
                Py.println(__frame__.getlocal(1)._add(__frame__.getglobal("classindent")));
                index++;
            }
        }
        __frame__.setline(177);
        // isclass 1 selects the dashed separator and the 'Data and other attributes' header, and
        // it suppresses _datainfo's own trailing blank line, because this method prints one next.
        __frame__.getglobal("_datainfo").__call__(__frame__.getlocal(5), __frame__.getlocal(3), __frame__.getlocal(1)._add(__frame__.getglobal("classindent")), ONE);
        __frame__.setline(178);
        Py.println();
        return Py.None;
    }

    /**
     * Prints help for a single function: a header naming the module when __module__ is truthy, a
     * NAME section with the signature from _functionsig, and a DESCRIPTION section with the
     * trimmed, indented docstring when __doc__ is truthy. Reflected Java functions also reach
     * here; if _functionsig cannot read their code object and faulttolerant is set, only the name
     * is shown.
     */
    public PyObject _functioninfo$5(PyFrame __frame__) {
        __frame__.setline(182);
        __frame__.setline(183);
        if (__frame__.getglobal("getattr").__call__(__frame__.getlocal(0), MODULE_ATTR, __frame__.getglobal("None")).__nonzero__()) {
            __frame__.setline(184);
            Py.println(HELP_ON_FUNCTION._add(__frame__.getlocal(0).__getattr__("__name__"))._add(IN_MODULE)._add(__frame__.getlocal(0).__getattr__("__module__"))._add(COLON));
        } else {
            __frame__.setline(186);
            Py.println(HELP_ON_FUNCTION._add(__frame__.getlocal(0).__getattr__("__name__"))._add(COLON));
        }
        __frame__.setline(187);
        Py.println();
        __frame__.setline(188);
        Py.println(NAME_HEADER);
        __frame__.setline(189);
        Py.println(__frame__.getglobal("stdindent")._add(__frame__.getglobal("_functionsig").__call__(__frame__.getlocal(0))));
        __frame__.setline(190);
        Py.println();
        __frame__.setline(191);
        if (__frame__.getglobal("getattr").__call__(__frame__.getlocal(0), DOC_ATTR, __frame__.getglobal("None")).__nonzero__()) {
            __frame__.setline(192);
            Py.println(DESCRIPTION_HEADER);
            __frame__.setline(193);
            Py.println(__frame__.getglobal("_indenttext").__call__(__frame__.getglobal("_trim").__call__(__frame__.getlocal(0).__getattr__("__doc__")), __frame__
                .getglobal("stdindent")));
            __frame__.setline(194);
            Py.println();
        }
        return Py.None;
    }

    /**
     * Prints a signature line at indent and the docstring one stdindent deeper, for module
     * functions and class methods alike. Any exception while formatting is recorded and, while
     * faulttolerant is 1, swallowed, so one bad member does not stop the listing; the signature
     * line may already have printed by then.
     */
    public PyObject _functioni$6(PyFrame __frame__) {
        __frame__.setline(198);
        try {
            __frame__.setline(200);
            Py.println(__frame__.getlocal(1)._add(__frame__.getglobal("_functionsig").__call__(__frame__.getlocal(0))));
            __frame__.setline(201);
            Py.println(__frame__.getglobal("_indenttext").__call__(__frame__.getglobal("_trim").__call__(__frame__.getlocal(0).__getattr__("__doc__")), __frame__
                .getlocal(1)._add(__frame__.getglobal("stdindent"))));
        } catch (Throwable e) {
            Py.setException(e, __frame__);
            __frame__.setline(203);
            // With faulttolerant cleared, makeException with no arguments re-raises the exception
            // just recorded by setException.
            if (!__frame__.getglobal("faulttolerant").__nonzero__()) {
                __frame__.setline(206);
                throw Py.makeException();
            } else {
                __frame__.setline(204);
            }
        }
        return Py.None;
    }

    /**
     * Collects the data entries of ddict in the order of dkeys and prints them as name =
     * str(value). isclass chooses between the class layout and the module DATA layout, and the
     * section's closing blank line is printed only in module mode.
     */
    public PyObject _datainfo$7(PyFrame __frame__) {
        __frame__.setline(211);
        // data: (value, name) pairs of entries that are not functions, classes,
        // modules, Java packages/classes or standard module attributes
        __frame__.setline(213);
        PyObject data = new PyList();
        PyObject appendData = data.__getattr__("append");
        PyObject dkeys = __frame__.getlocal(1);
        int index = 0;
        while (true) {
            __frame__.setline(213);
            PyObject key = dkeys.__finditem__(index);
            if (key == null) {
                break;
            }
            __frame__.setlocal(5, key);
            __frame__.setline(222);
            // The tests chain like Python's and: each later test runs only while include is still
            // true, so the first type or name match excludes the entry.
            PyObject include = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(0).invoke("get", __frame__.getlocal(5)),
                __frame__.getglobal("org").__getattr__("python").__getattr__("core").__getattr__("PyFunction")).__not__();
            if (include.__nonzero__()) {
                include = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(0).invoke("get", __frame__.getlocal(5)),
                    __frame__.getglobal("org").__getattr__("python").__getattr__("core").__getattr__("PyClass")).__not__();
            }
            if (include.__nonzero__()) {
                include = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(0).invoke("get", __frame__.getlocal(5)),
                    __frame__.getglobal("org").__getattr__("python").__getattr__("core").__getattr__("PyModule")).__not__();
            }
            if (include.__nonzero__()) {
                include = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(0).invoke("get", __frame__.getlocal(5)),
                    __frame__.getglobal("org").__getattr__("python").__getattr__("core").__getattr__("PyJavaPackage")).__not__();
            }
            if (include.__nonzero__()) {
                include = __frame__.getglobal("isinstance").__call__(__frame__.getlocal(0).invoke("get", __frame__.getlocal(5)),
                    __frame__.getglobal("org").__getattr__("python").__getattr__("core").__getattr__("PyJavaClass")).__not__();
            }
            if (include.__nonzero__()) {
                include = __frame__.getlocal(5)._eq(DOC_ATTR).__not__();
            }
            if (include.__nonzero__()) {
                include = __frame__.getlocal(5)._eq(NAME_ATTR).__not__();
            }
            if (include.__nonzero__()) {
                include = __frame__.getlocal(5)._eq(MODULE_ATTR).__not__();
            }
            if (include.__nonzero__()) {
                include = __frame__.getlocal(5)._eq(FILE_ATTR).__not__();
            }
            if (include.__nonzero__()) {
                // The value comes first in the tuple; the printing loop reads the name at index 1
                // and the value at index 0.
                appendData.__call__(new PyTuple(new PyObject[] {
                    __frame__.getlocal(0).invoke("get", __frame__.getlocal(5)), __frame__.getlocal(5) }));
            }
            index++;
        }
        __frame__.setlocal(4, data);

        __frame__.setline(223);
        if (__frame__.getlocal(4).__nonzero__()) {
            __frame__.setline(224);
            // Class layout: a line of 70 dashes at indent, the header, then a line holding only
            // the indent.
            if (__frame__.getlocal(3).__nonzero__()) {
                __frame__.setline(225);
                Py.println(__frame__.getlocal(2)._add(DASH._mul(WIDTH)));
                __frame__.setline(226);
                Py.println(__frame__.getlocal(2)._add(DATA_ATTRS_HEADER));
                __frame__.setline(227);
                Py.println(__frame__.getlocal(2));
            } else {
                __frame__.setline(229);
                // Module layout: a bare DATA header at indent, and the entries get an extra
                // stdindent.
                Py.println(__frame__.getlocal(2)._add(DATA_HEADER));
            }
            __frame__.setline(230);
            PyObject dataList = __frame__.getlocal(4);
            index = 0;
            while (true) {
                __frame__.setline(230);
                PyObject item = dataList.__finditem__(index);
                if (item == null) {
                    break;
                }
                __frame__.setlocal(6, item);
                __frame__.setline(231);
                PyObject skip = __frame__.getlocal(6).__getitem__(ONE)._eq(DOC_ATTR);
                if (!skip.__nonzero__()) {
                    skip = __frame__.getlocal(6).__getitem__(ONE)._eq(NAME_ATTR);
                }
                if (!skip.__nonzero__()) {
                    skip = __frame__.getlocal(6).__getitem__(ONE)._eq(MODULE_ATTR);
                }
                if (!skip.__nonzero__()) {
                    skip = __frame__.getlocal(6).__getitem__(ONE)._eq(FILE_ATTR);
                }
                if (skip.__not__().__nonzero__()) {
                    __frame__.setline(235);
                    if (__frame__.getlocal(3).__nonzero__()) {
                        __frame__.setline(236);
                        // Class entry example: through _classinfo the indent is ' |  ', so name x
                        // with value 3 prints ' |  x = 3'.
                        Py.println(__frame__.getlocal(2)._add(__frame__.getlocal(6).__getitem__(ONE))._add(ASSIGN_SEP)._add(__frame__
                            .getglobal("str").__call__(__frame__.getlocal(6).__getitem__(ZERO))));
                    } else {
                        __frame__.setline(238);
                        // Module entry example: name count with value 5 prints '    count = 5'.
                        Py.println(__frame__.getlocal(2)._add(__frame__.getglobal("stdindent"))._add(__frame__.getlocal(6).__getitem__(ONE))._add(ASSIGN_SEP)
                            ._add(__frame__.getglobal("str").__call__(__frame__.getlocal(6).__getitem__(ZERO))));
                    }
                }
                index++;
            }
        }
        __frame__.setline(239);
        if (__frame__.getlocal(3).__not__().__nonzero__()) {
            __frame__.setline(240);
            Py.println();
        }
        return Py.None;
    }

    /**
     * Returns the text before the first newline, e.g. 'Tools\nMore' gives 'Tools'; a None
     * docstring has no split and yields the empty string.
     */
    public PyObject _firstline$8(PyFrame __frame__) {
        __frame__.setline(244);
        try {
            __frame__.setline(246);
            return __frame__.getlocal(0).invoke("split", NEWLINE).__getitem__(ZERO);
        } catch (Throwable e) {
            Py.setException(e, __frame__);
            __frame__.setline(248);
            return EMPTY;
        }
    }

    /**
     * Builds 'name( a, b=default )' from the code object's argument count and variable names,
     * using func_defaults to attach defaults to the last arguments. String defaults are quoted and
     * the rest go through str(); a function with no arguments gives 'name( )'. If the target has
     * no func_code, the whole build fails and, with faulttolerant set, the bare __name__ is
     * returned.
     */
    public PyObject _functionsig$9(PyFrame __frame__) {
        __frame__.setline(252);
        try {
            __frame__.setline(255);
            __frame__.setlocal(4, __frame__.getlocal(0).__getattr__("func_code").__getattr__("co_argcount"));
            // func_defaults is None for a function without defaults, so len fails and the handler
            // sets numdef to 0.
            try {
                __frame__.setline(258);
                __frame__.setlocal(3, __frame__.getlocal(0).__getattr__("func_defaults"));
                __frame__.setline(259);
                __frame__.setlocal(2, __frame__.getglobal("len").__call__(__frame__.getlocal(3)));
            } catch (Throwable e) {
                Py.setException(e, __frame__);
                __frame__.setline(261);
                __frame__.setlocal(3, __frame__.getglobal("None"));
                __frame__.setline(262);
                __frame__.setlocal(2, ZERO);
            }
            __frame__.setline(264);
            if (__frame__.getlocal(4)._lt(ONE).__nonzero__()) {
                __frame__.setline(266);
                return __frame__.getlocal(0).__getattr__("__name__")._add(EMPTY_ARGS);
            }
            __frame__.setline(269);
            // defid starts at -1 and is incremented before each use, so the first defaulted
            // argument reads defaults[0].
            __frame__.setlocal(1, ONE.__neg__());
            __frame__.setline(270);
            __frame__.setlocal(6, __frame__.getlocal(0).__getattr__("__name__")._add(OPEN_ARGS));
            __frame__.setline(271);
            PyObject argRange = __frame__.getglobal("range").__call__(ZERO, __frame__.getlocal(4));
            int index = 0;
            while (true) {
                __frame__.setline(271);
                PyObject argIndex = argRange.__finditem__(index);
                if (argIndex == null) {
                    break;
                }
                __frame__.setlocal(5, argIndex);
                __frame__.setline(273);
                // co_varnames lists the arguments first, so indexes below argcount are argument
                // names.
                __frame__.setlocal(6, __frame__.getlocal(6)._add(__frame__.getlocal(0).__getattr__("func_code").__getattr__("co_varnames").__getitem__(__frame__.getlocal(5))));
                // the last numdef arguments carry default values
                __frame__.setline(274);
                // Example: gd_help has argcount 2 and two defaults, so the bound is 2-1-2 = -1 and
                // both arguments pass, giving 'gd_help( target=None, hidden=1 )'; with argcount 3
                // and one default, only index 2 passes the bound of 1.
                if (__frame__.getlocal(5)._gt(__frame__.getlocal(4)._sub(ONE)._sub(__frame__.getlocal(2))).__nonzero__()) {
                    __frame__.setline(276);
                    __frame__.setlocal(1, __frame__.getlocal(1)._add(ONE));
                    __frame__.setline(277);
                    // Only Python string defaults are quoted: a default 'x' prints as name='x',
                    // while None prints as name=None.
                    if (__frame__.getglobal("isinstance").__call__(__frame__.getlocal(3).__getitem__(__frame__.getlocal(1)),
                        __frame__.getglobal("org").__getattr__("python").__getattr__("core").__getattr__("PyString")).__nonzero__()) {
                        __frame__.setline(279);
                        __frame__.setlocal(6, __frame__.getlocal(6)._add(DEFAULT_STR_SEP)._add(__frame__.getlocal(3).__getitem__(__frame__.getlocal(1)))._add(QUOTE));
                    } else {
                        __frame__.setline(282);
                        __frame__.setlocal(6, __frame__.getlocal(6)._add(EQUALS)._add(__frame__.getglobal("str").__call__(__frame__.getlocal(3).__getitem__(__frame__.getlocal(1)))));
                    }
                }
                __frame__.setline(283);
                // The last argument closes the list with ' )'; each earlier one is followed by ',
                // '.
                if (__frame__.getlocal(5)._eq(__frame__.getlocal(4)._sub(ONE)).__nonzero__()) {
                    __frame__.setline(285);
                    __frame__.setlocal(6, __frame__.getlocal(6)._add(CLOSE_PAREN));
                } else {
                    __frame__.setline(288);
                    __frame__.setlocal(6, __frame__.getlocal(6)._add(COMMA_SEP));
                }
                index++;
            }
            __frame__.setline(289);
            return __frame__.getlocal(6);
        } catch (Throwable e) {
            Py.setException(e, __frame__);
            __frame__.setline(291);
            // Falling back to just the name keeps the help output going for callables whose code
            // attributes cannot be read.
            if (__frame__.getglobal("faulttolerant").__nonzero__()) {
                __frame__.setline(292);
                return __frame__.getlocal(0).__getattr__("__name__");
            }
            __frame__.setline(294);
            throw Py.makeException();
        }
    }

    /**
     * Prefixes each newline-separated line of text with indent, e.g. 'a\nb' with indent '  ' gives
     * '  a\n  b'. A falsy text such as None or '' returns ''.
     */
    public PyObject _indenttext$10(PyFrame __frame__) {
        __frame__.setline(299);
        __frame__.setline(300);
        if (__frame__.getlocal(0).__nonzero__()) {
            __frame__.setline(301);
            PyObject indented = new PyList();
            PyObject appendLine = indented.__getattr__("append");
            // split always yields at least one element, so at least one newline is appended and
            // the final slice only ever removes that added newline.
            PyObject lines = __frame__.getlocal(0).invoke("split", NEWLINE);
            int index = 0;
            while (true) {
                __frame__.setline(301);
                PyObject line = lines.__finditem__(index);
                if (line == null) {
                    // drop the trailing newline
                    return EMPTY.invoke("join", indented).__getslice__(null, ONE.__neg__(), null);
                }
                __frame__.setlocal(2, line);
                appendLine.__call__(__frame__.getlocal(1)._add(__frame__.getlocal(2))._add(NEWLINE));
                index++;
            }
        }
        __frame__.setline(303);
        return EMPTY;
    }

    /**
     * Prepares a docstring for display: expands tabs, strips the first line on its own, removes
     * the smallest indentation of the remaining non-blank lines from each of them, strips trailing
     * whitespace, and drops blank lines at both ends. Example: 'Summary\n    detail\n      more\n'
     * finds indent 4 and yields 'Summary\ndetail\n  more'. A falsy docstring returns ''.
     */
    public PyObject _trim$11(PyFrame __frame__) {
        __frame__.setline(307);
        __frame__.setline(311);
        if (__frame__.getlocal(0).__not__().__nonzero__()) {
            __frame__.setline(312);
            return EMPTY;
        }
        __frame__.setline(315);
        __frame__.setlocal(4, __frame__.getlocal(0).invoke("expandtabs").invoke("splitlines"));
        // smallest indentation of the non-blank lines after the first
        __frame__.setline(317);
        // sys.maxint means no indented line has been seen yet; if it survives the scan, every
        // later line is blank and only the first line is kept.
        __frame__.setlocal(1, __frame__.getglobal("sys").__getattr__("maxint"));
        __frame__.setline(318);
        PyObject rest = __frame__.getlocal(4).__getslice__(ONE, null, null);
        int index = 0;
        while (true) {
            __frame__.setline(318);
            PyObject line = rest.__finditem__(index);
            if (line == null) {
                break;
            }
            __frame__.setlocal(5, line);
            __frame__.setline(319);
            __frame__.setlocal(3, __frame__.getlocal(5).invoke("lstrip"));
            __frame__.setline(320);
            // Whitespace-only lines strip to empty and are skipped, so blank lines do not pull the
            // minimum down to zero.
            if (__frame__.getlocal(3).__nonzero__()) {
                __frame__.setline(321);
                __frame__.setlocal(1, __frame__.getglobal("min").__call__(__frame__.getlocal(1), __frame__.getglobal("len").__call__(__frame__.getlocal(5))
                    ._sub(__frame__.getglobal("len").__call__(__frame__.getlocal(3)))));
            }
            index++;
        }
        __frame__.setline(323);
        // The first line is stripped on its own and never counts toward the indentation, because
        // the scan above starts at the second line.
        __frame__.setlocal(2, new PyList(new PyObject[] {
            __frame__.getlocal(4).__getitem__(ZERO).invoke("strip") }));
        __frame__.setline(324);
        if (__frame__.getlocal(1)._lt(__frame__.getglobal("sys").__getattr__("maxint")).__nonzero__()) {
            __frame__.setline(325);
            PyObject remaining = __frame__.getlocal(4).__getslice__(ONE, null, null);
            index = 0;
            while (true) {
                __frame__.setline(325);
                PyObject line = remaining.__finditem__(index);
                if (line == null) {
                    break;
                }
                __frame__.setlocal(5, line);
                __frame__.setline(326);
                // Slicing every line by the shared indent keeps relative indentation, e.g. with
                // indent 4 a line with six leading spaces keeps two.
                __frame__.getlocal(2).invoke("append", __frame__.getlocal(5).__getslice__(__frame__.getlocal(1), null, null).invoke("rstrip"));
                index++;
            }
        }

        // strip trailing blank lines
        while (true) {
            __frame__.setline(328);
            PyObject more = __frame__.getlocal(2);
            if (more.__nonzero__()) {
                // The list is checked before it is indexed, so an all-blank docstring empties the
                // list without failing.
                more = __frame__.getlocal(2).__getitem__(ONE.__neg__()).__not__();
            }
            if (!more.__nonzero__()) {
                break;
            }
            __frame__.setline(329);
            __frame__.getlocal(2).invoke("pop");
        }

        // strip leading blank lines
        while (true) {
            __frame__.setline(330);
            PyObject more = __frame__.getlocal(2);
            if (more.__nonzero__()) {
                more = __frame__.getlocal(2).__getitem__(ZERO).__not__();
            }
            if (!more.__nonzero__()) {
                break;
            }
            __frame__.setline(331);
            __frame__.getlocal(2).invoke("pop", ZERO);
        }

        __frame__.setline(333);
        // Lines are rejoined with newlines and no trailing newline; an all-blank docstring gives
        // ''.
        return NEWLINE.invoke("join", __frame__.getlocal(2));
    }
}
