/*
 * Converts Jython values to and from XML text with JDOM. xml_format walks a value through
 * _var2element to build an element tree, then serializes it; xml_parse builds a JDOM document from
 * a string and rebuilds the value through _element2var. xml_save and xml_load wrap those two with
 * file writing and reading, adding a .xml extension where needed. The class acts as a
 * PyFunctionTable: the static block creates a PyCode for each function body, tagged with the index
 * that call_function switches on. f$0 runs as the module body and binds the imports, functions and
 * classes as module globals; each body reads its arguments and locals through PyFrame slots
 * numbered in the order of the name arrays passed to Py.newCode.
 */
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyDictionary;
import org.python.core.PyException;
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
 * Compiled form of the gdxml Jython module: converts Jython variables to and
 * from XML strings and files.
 */
public class gdxml$py extends PyFunctionTable implements PyRunnable {
    /**
     * The single table instance passed to every Py.newCode call below, so each code object
     * dispatches back into call_function on this same object.
     */
    static final gdxml$py self = new gdxml$py();

    static final PyString SOURCE_FILE = Py.newString("D:\\GEODISE\\GEODISE10\\GeodiseLabPyMaster\\BuildTemp\\XMLToolboxPy\\admin\\..\\..\\XmlToolboxPyBuild\\src\\gdxml.py");
    static final PyString MODULE_DOC = Py.newString("\nThe Geodise XML Toolbox for Jython.\n\nThe Geodise XML Toolbox for Jython provides functionality for converting\nand storing Python data structures in XML and vice versa.\n\nContained XML Toolbox functions\n    - xml_format:     Convert a variable to XML string\n    - xml_parse:      Convert XML string to a variable\n    - xml_load:       Load XML file into workspace\n    - xml_save:       Store variable into XML file\n\nUtility functions:\n    - gd_xml_version: Returns version of toolbox\n\n");
    /**
     * Returned by gd_xml_version through the module global __version__. It is separate from
     * TB_VERSION, which is the value written into the XML.
     */
    static final PyString VERSION = Py.newString("0.1.1");
    /**
     * Only OFF is tested exactly: xml_format and xml_parse turn any attswitch other than OFF into
     * ON, so a typo such as 'On' still means attributes on.
     */
    static final PyString ON = Py.newString("on");
    /**
     * Default root element name in xml_format. _element2var drops the root's name at level 0, so
     * the name does not appear in the value read back.
     */
    static final PyString ROOT = Py.newString("root");
    static final PyString XML_FORMAT_DOC = Py.newString("Converts a Jython variable into an XML string.\n\t\n\tV          -- a string, number, complex, list, tuple, or dictionary\n\tattswitch  -- 'on'- writes attributes, 'off'- writes \"plain\" XML\n\tname       -- give root element a specific name, e.g. 'project'\n\tReturns a string containing an XML description of the variable V.\n\t");
    static final PyString OFF = Py.newString("off");
    /**
     * Set on the root element only when attswitch is on. _element2var skips attribute names it
     * does not match, so this one is never read back.
     */
    static final PyString TB_VERSION_ATTR = Py.newString("xml_tb_version");
    static final PyString TB_VERSION = Py.newString("0.1-py");
    static final PyString NEWLINE = Py.newString("\n");
    /**
     * Used as the integer 1 in arithmetic and also as the true flag for setOmitDeclaration.
     */
    static final PyInteger ONE = Py.newInteger(1);
    static final PyString VAR2ELEMENT_DOC = Py.newString("Converts variable V (and its contents recursively) to an XML Element.");
    /**
     * idx, type and size are written by _var2element and matched by name in _element2var; they
     * must stay identical on both sides.
     */
    static final PyString IDX = Py.newString("idx");
    static final PyString TYPE = Py.newString("type");
    static final PyString SIZE = Py.newString("size");
    static final PyString DOUBLE = Py.newString("double");
    /**
     * Size written for None and for empty strings, lists and tuples. Reading it gives rows 0 and
     * cols 0, which skips both padding and reshaping.
     */
    static final PyString SIZE_EMPTY = Py.newString("0 0");
    /**
     * Used as the integer 0 and also as the false flag passed to SAXBuilder.setFeature.
     */
    static final PyInteger ZERO = Py.newInteger(0);
    static final PyString ITEM = Py.newString("item");
    /**
     * idx given to the imaginary-part child of a complex value; the real part keeps idx 1.
     */
    static final PyString IMAG_IDX = Py.newString("2");
    static final PyString CURRENT_TYPE = Py.newString("Current Type: ");
    /**
     * Both this message and IMPL_TYPES are joined with TYPE_NAMES before being raised in
     * XMLToolboxError.
     */
    static final PyString IMPL_TYPES_SPACE = Py.newString("Use only implemented types: int float long ");
    static final PyString TYPE_NAMES = Py.newString("string dictionary list tuple complex");
    static final PyString JYTHON2XML_DOC = Py.newString("Returns XML Toolbox type corresponding to Jython type.");
    static final PyString CHAR = Py.newString("char");
    static final PyString INTEGER = Py.newString("integer");
    static final PyString STRUCT = Py.newString("struct");
    static final PyString CELL = Py.newString("cell");
    static final PyString COMPLEX = Py.newString("complex");
    static final PyString UNSUPPORTED_TYPE = Py.newString("Unsupported type: ");
    static final PyString GETSIZE_DOC = Py.newString("Returns XML Toolbox style size for a variable.\n\t\n\tSize needed by Matlab xml_format to reshape variable with correct dimensions.\n\t\n\t");
    /**
     * A sequence of length n gets the size "1 n", which is one row, so the reader never reshapes
     * it.
     */
    static final PyString ROW_PREFIX = Py.newString("1 ");
    static final PyString SIZE_SCALAR = Py.newString("1 1");
    /**
     * Default struct_type: structs are returned as dicts. STRUCT_OBJECT makes _element2var convert
     * them into EmptyClass instances instead.
     */
    static final PyString STRUCT_DICT = Py.newString("d");
    static final PyString XML_PARSE_DOC = Py.newString("Parses an XML string and returns the correspoding Jython variable.\n\t\n\tstring     -- XML string, possibly read from a file\n\tattswitch  -- 'on'- reads attributes, 'off'- ignores attributes\n\tReturns a Jython variable.\n\t");
    static final PyString FIRST_ARG_STRING_MSG = Py.newString("First argument must be a string.");
    static final PyString EMPTY = Py.newString("");
    static final PyString ELEMENT2VAR_DOC = Py.newString("Converts the element(s) (and their contents recurisvely) to variable(s).\n\t\n\telements   -- XML Element(s) to convert to variable(s)\n\tattswitch  -- 'on'- reads attributes, 'off'- ignores attributes\t\n\t\n\t");
    static final PyString SPACE = Py.newString(" ");
    static final PyString FIELDS = Py.newString("fields");
    static final PyString STRUCT_OBJECT = Py.newString("o");
    static final PyInteger TWO = Py.newInteger(2);
    static final PyString IMPL_TYPES = Py.newString("Use only implemented types: int float long");
    /**
     * sparse maps to a list in _xml2jythontype and, like cell, is excluded from the reshape step.
     */
    static final PyString SPARSE = Py.newString("sparse");
    static final PyString XML2JYTHON_DOC = Py.newString("Returns Jython type corresponding to XML Toolbox type.\n\t\n\tT -- Name of XML Toolbox type\n\t\n\t");
    static final PyString LOGICAL = Py.newString("logical");
    static final PyString BOOLEAN = Py.newString("boolean");
    static final PyString UNSUPPORTED_TYPE_PREFIX = Py.newString("Unsupported type ");
    static final PyString XML_LOAD_DOC = Py.newString("Loads an XML file and converts its content into a Jython variable.\n\t\n\tfilename   -- filename of the XML file written with xml_save\n\tattswitch  -- 'on'- use XML type attributes\n\t              'off'- ignore XML type attributes\n\tReturns a Jython variable.\n\t");
    /**
     * Compared exactly against the extension that splitext returns, so the check is
     * case-sensitive.
     */
    static final PyString XML_EXT = Py.newString(".xml");
    static final PyString XML_LOAD_NOT_FOUND = Py.newString("xml_load: could not find ");
    static final PyString READ_MODE = Py.newString("r");
    static final PyString XML_SAVE_DOC = Py.newString("Saves XML representation of dictionary or variable in a file.\n\t\n\tfilename   -- filename to save XML to\n\tdata       -- dictionary, instance or variable to store in file\n\tattswitch  -- 'on' stores XML type attributes (default)\n\t\t          'off' doesn't store XML type attributes\n\t");
    static final PyString FILENAME_MSG = Py.newString("First argument must be a string which is used as filename.");
    static final PyString WRITE_MODE = Py.newString("w");
    static final PyString VERSION_DOC = Py.newString("Get Geodise XML Toolbox version number.\n    \n    Returns the version of the current Geodise XML Toolbox for Jython \n    release as a string of the form MAJOR.MINOR.POINT.\n    ");
    static final PyString ERROR_DOC = Py.newString("Base class for errors in the XML Toolbox");
    /**
     * These two SAX feature identifiers are switched off on the parser in xml_parse before any
     * text is built.
     */
    static final PyString EXTERNAL_GENERAL_ENTITIES = Py.newString("http://xml.org/sax/features/external-general-entities");
    static final PyString EXTERNAL_PARAMETER_ENTITIES = Py.newString("http://xml.org/sax/features/external-parameter-entities");

    /**
     * One code object per function body. The number in each name equals the index passed to
     * Py.newCode and matched by call_function.
     */
    static final PyCode f$0, xml_format$1, _var2element$2, _jython2xmltype$3, _getsize$4, xml_parse$5, _dict2obj$6, _element2var$7, f$8, f$9, f$10, f$11, _xml2jythontype$12, _flatten$13, f$14, xml_load$15, xml_save$16, gd_xml_version$17, EmptyClass$18, XMLToolboxError$19;

    static {
        String file = "D:\\GEODISE\\GEODISE10\\GeodiseLabPyMaster\\BuildTemp\\XMLToolboxPy\\admin\\..\\..\\XmlToolboxPyBuild\\src\\gdxml.py";
        // The module body takes no arguments; getMain returns it so the module can be run.
        f$0 = Py.newCode(0, new String[0], file, "?", 0, false, false, self, 0, null, null, 0, 0);
        // Takes three arguments: V, attswitch and name. The rest are locals, and getlocal(n) in
        // xml_format$1 indexes this array, so slot 6 is element and slot 7 is doc.
        xml_format$1 = Py.newCode(3, new String[] {"V", "attswitch", "name", "xml_str", "fmt", "outp", "element", "doc"}, file, "xml_format", 65, false, false, self, 1, null, null, 0, 1);
        // Takes three arguments. In _var2element$2, slot 7 is att_idx, slot 11 is att_type, slot
        // 15 is att_size and slot 16 is jtype.
        _var2element$2 = Py.newCode(3, new String[] {"V", "attswitch", "name", "R", "child", "I", "element", "att_idx", "dict", "key", "realchild", "att_type", "value", "imagchild", "i", "att_size", "jtype"}, file, "_var2element", 98, false, false, self, 2, null, null, 0, 1);
        _jython2xmltype$3 = Py.newCode(1, new String[] {"V", "type_dict"}, file, "_jython2xmltype", 165, false, false, self, 3, null, null, 0, 1);
        _getsize$4 = Py.newCode(1, new String[] {"V", "size"}, file, "_getsize", 177, false, false, self, 4, null, null, 0, 1);
        // Slot 8, strerror, receives the value of a caught JDOMParseException.
        xml_parse$5 = Py.newCode(3, new String[] {"string", "attswitch", "struct_type", "parser", "V", "element", "reader", "doc", "strerror"}, file, "xml_parse", 199, false, false, self, 5, null, null, 0, 1);
        _dict2obj$6 = Py.newCode(1, new String[] {"V", "key", "value", "obj"}, file, "_dict2obj", 233, false, false, self, 6, null, null, 0, 1);
        // Takes five arguments; X and level get defaults in f$0. _element2var$7 uses these slots
        // by number, for example 3 for X, 4 for level, 19 for IDX, 24 for SIZE, 27 for NAME, 37
        // for VALUE, 39 for rows and 40 for jtype.
        _element2var$7 = Py.newCode(5, new String[] {"elements", "attswitch", "struct_type", "X", "level", "Vindex", "Y", "V", "child", "found", "element", "real", "TAG", "atts", "cols", "TYPE", "children", "key", "cont_list", "IDX", "containsDict", "var", "flat", "attName", "SIZE", "FIELDS", "index", "NAME", "cc", "attsIter", "att", "x", "imag", "value", "count", "comp_lists", "j", "VALUE", "i", "rows", "jtype"}, file, "_element2var", 243, false, false, self, 7, null, null, 0, 1);
        // A lambda with a second parameter n, whose default _element2var binds to the current
        // element name each time it builds this function.
        f$8 = Py.newCode(2, new String[] {"y", "n"}, file, "<lambda>", 315, false, false, self, 8, null, null, 0, 1);
        f$9 = Py.newCode(1, new String[] {"x"}, file, "<lambda>", 315, false, false, self, 9, null, null, 0, 1);
        // These two lambdas serve the reshape step of _element2var: one detects dicts, the other
        // joins rows of characters.
        f$10 = Py.newCode(1, new String[] {"x"}, file, "<lambda>", 453, false, false, self, 10, null, null, 0, 1);
        f$11 = Py.newCode(1, new String[] {"x"}, file, "<lambda>", 460, false, false, self, 11, null, null, 0, 1);
        // Takes T and struct_type, although the body only looks up T.
        _xml2jythontype$12 = Py.newCode(2, new String[] {"T", "struct_type", "type_dict"}, file, "_xml2jythontype", 550, false, false, self, 12, null, null, 0, 1);
        _flatten$13 = Py.newCode(1, new String[] {"L"}, file, "_flatten", 565, false, false, self, 13, null, null, 0, 1);
        // The two-argument lambda that _flatten passes to reduce to join sublists.
        f$14 = Py.newCode(2, new String[] {"L1", "L2"}, file, "<lambda>", 568, false, false, self, 14, null, null, 0, 1);
        xml_load$15 = Py.newCode(3, new String[] {"filename", "attswitch", "struct_type", "X", "f", "xmlstr"}, file, "xml_load", 572, false, false, self, 15, null, null, 0, 1);
        xml_save$16 = Py.newCode(3, new String[] {"filename", "data", "attswitch", "f"}, file, "xml_save", 608, false, false, self, 16, null, null, 0, 1);
        gd_xml_version$17 = Py.newCode(0, new String[0], file, "gd_xml_version", 634, false, false, self, 17, null, null, 0, 1);
        // Class bodies. Both run with no arguments and return their namespace, which Py.makeClass
        // in f$0 uses to build the class.
        EmptyClass$18 = Py.newCode(0, new String[0], file, "EmptyClass", 645, false, false, self, 18, null, null, 0, 0);
        XMLToolboxError$19 = Py.newCode(0, new String[0], file, "XMLToolboxError", 650, false, false, self, 19, null, null, 0, 0);
    }

    /**
     * Runs once to set up the module. It sets __doc__ and __file__, imports every name the
     * function bodies later read through getglobal, then binds each function with its default
     * values and creates the two classes. A function that looks up a global imported here fails
     * with a NameError if the import line is removed.
     */
    public PyObject f$0(PyFrame f) {

        f.setglobal("__doc__", MODULE_DOC);
        f.setglobal("__file__", SOURCE_FILE);
        f.setline(1);

        f.setline(33);
        f.setlocal("__version__", VERSION);

        f.setline(36);
        // Pulls IntType, StringType, DictType and the other type objects into module scope. The
        // isinstance and identity checks in every converter rely on them.
        imp.importAll("types", f);

        f.setline(37);
        f.setlocal("split", imp.importFrom("re", new String[] {"split"}, f)[0]);

        f.setline(38);
        f.setlocal("strip", imp.importFrom("string", new String[] {"strip"}, f)[0]);

        f.setline(39);
        f.setlocal("isfile", imp.importFrom("os.path", new String[] {"isfile"}, f)[0]);

        f.setline(40);
        f.setlocal("splitext", imp.importFrom("os.path", new String[] {"splitext"}, f)[0]);

        f.setline(41);
        f.setlocal("normpath", imp.importFrom("os.path", new String[] {"normpath"}, f)[0]);

        f.setline(43);
        // reshape and transpose from Numeric are used only by the reshape step of _element2var for
        // values with more than one row.
        f.setlocal("reshape", imp.importFrom("Numeric", new String[] {"reshape"}, f)[0]);

        f.setline(44);
        f.setlocal("transpose", imp.importFrom("Numeric", new String[] {"transpose"}, f)[0]);

        f.setline(47);
        // StringReader lets xml_parse feed an in-memory string to SAXBuilder.build.
        f.setlocal("StringReader", imp.importFrom("java.io", new String[] {"StringReader"}, f)[0]);

        f.setline(48);
        f.setlocal("Iterator", imp.importFrom("java.util", new String[] {"Iterator"}, f)[0]);

        f.setline(50);
        // JDOM classes: Element and Document build the tree for writing, XMLOutputter and Format
        // serialize it, and SAXBuilder and JDOMParseException read it back.
        f.setlocal("Element", imp.importFrom("org.jdom", new String[] {"Element"}, f)[0]);

        f.setline(51);
        f.setlocal("Document", imp.importFrom("org.jdom", new String[] {"Document"}, f)[0]);

        f.setline(52);
        f.setlocal("XMLOutputter", imp.importFrom("org.jdom.output", new String[] {"XMLOutputter"}, f)[0]);

        f.setline(53);
        f.setlocal("Format", imp.importFrom("org.jdom.output", new String[] {"Format"}, f)[0]);

        f.setline(54);
        f.setlocal("SAXBuilder", imp.importFrom("org.jdom.input", new String[] {"SAXBuilder"}, f)[0]);

        f.setline(55);
        f.setlocal("JDOMParseException", imp.importFrom("org.jdom.input", new String[] {"JDOMParseException"}, f)[0]);

        f.setline(58);
        f.setlocal("gd_help", imp.importFrom("geodisehelp", new String[] {"gd_help"}, f)[0]);

        f.setline(65);
        // Defaults are ON for attswitch and ROOT for name, so xml_format(V) writes a typed root
        // element.
        f.setlocal("xml_format", new PyFunction(f.f_globals, new PyObject[] {ON, ROOT}, xml_format$1, XML_FORMAT_DOC));

        f.setline(98);
        f.setlocal("_var2element", new PyFunction(f.f_globals, Py.EmptyObjects, _var2element$2, VAR2ELEMENT_DOC));

        f.setline(165);
        f.setlocal("_jython2xmltype", new PyFunction(f.f_globals, Py.EmptyObjects, _jython2xmltype$3, JYTHON2XML_DOC));

        f.setline(177);
        f.setlocal("_getsize", new PyFunction(f.f_globals, Py.EmptyObjects, _getsize$4, GETSIZE_DOC));

        f.setline(199);
        // Defaults are ON for attswitch and STRUCT_DICT for struct_type. xml_load uses the same
        // pair.
        f.setlocal("xml_parse", new PyFunction(f.f_globals, new PyObject[] {ON, STRUCT_DICT}, xml_parse$5, XML_PARSE_DOC));

        f.setline(233);
        f.setlocal("_dict2obj", new PyFunction(f.f_globals, Py.EmptyObjects, _dict2obj$6, (PyObject) null));

        f.setline(243);
        // The default for X is one list created here, and level defaults to 0. Recursive calls
        // always pass a new list and level + 1 explicitly.
        f.setlocal("_element2var", new PyFunction(f.f_globals, new PyObject[] {new PyList(Py.EmptyObjects), ZERO}, _element2var$7, ELEMENT2VAR_DOC));

        f.setline(550);
        f.setlocal("_xml2jythontype", new PyFunction(f.f_globals, Py.EmptyObjects, _xml2jythontype$12, XML2JYTHON_DOC));

        f.setline(565);
        f.setlocal("_flatten", new PyFunction(f.f_globals, Py.EmptyObjects, _flatten$13, (PyObject) null));

        f.setline(572);
        f.setlocal("xml_load", new PyFunction(f.f_globals, new PyObject[] {ON, STRUCT_DICT}, xml_load$15, XML_LOAD_DOC));

        f.setline(608);
        // Only attswitch has a default, ON; filename and data must be given.
        f.setlocal("xml_save", new PyFunction(f.f_globals, new PyObject[] {ON}, xml_save$16, XML_SAVE_DOC));

        f.setline(634);
        f.setlocal("gd_xml_version", new PyFunction(f.f_globals, Py.EmptyObjects, gd_xml_version$17, VERSION_DOC));

        f.setline(645);
        // A class with no bases and no members. _dict2obj fills its instances through __dict__.
        f.setlocal("EmptyClass", Py.makeClass("EmptyClass", Py.EmptyObjects, EmptyClass$18, null));

        f.setline(650);
        // Subclasses the builtin Exception found by getname. The argument checks and type lookups
        // in this module raise it; other exceptions pass through unchanged.
        f.setlocal("XMLToolboxError", Py.makeClass("XMLToolboxError", new PyObject[] {f.getname("Exception")}, XMLToolboxError$19, ERROR_DOC));
        return Py.None;
    }


    /**
     * Builds a JDOM Document whose only content is the element tree for V, then serializes it with
     * a pretty format. For example, xml_format(5) gives a root element with idx "1", type
     * "integer", size "1 1" and xml_tb_version attributes and the text 5. Any attswitch other than
     * OFF is treated as ON.
     */
    public PyObject xml_format$1(PyFrame f) {

        f.setline(66);

        f.setline(73);
        if (f.getlocal(1)._ne(OFF).__nonzero__()) {

            f.setline(74);
            f.setlocal(1, ON);
        }


        f.setline(76);
        // The document is created first but gets the element only after the version attribute is
        // set. The order of these two steps does not change the output.
        f.setlocal(7, f.getglobal("Document").__call__());

        f.setline(78);
        f.setlocal(6, f.getglobal("_var2element").__call__(f.getlocal(0), f.getlocal(1), f.getlocal(2)));

        f.setline(79);
        // The version attribute is written only in 'on' mode and only on the root. Child elements
        // carry just idx, type and size.
        if (f.getlocal(1)._eq(ON).__nonzero__()) {

            f.setline(81);
            f.getlocal(6).invoke("setAttribute", TB_VERSION_ATTR, TB_VERSION);
        }

        f.setline(83);
        f.getlocal(7).invoke("addContent", f.getlocal(6));

        f.setline(86);
        f.setlocal(4, f.getglobal("Format").invoke("getPrettyFormat"));

        f.setline(88);
        // PRESERVE writes text exactly as stored. Leading or trailing spaces in strings and the
        // space-separated numbers survive the write, and the reader depends on them.
        f.getlocal(4).invoke("setTextMode", f.getglobal("Format").__getattr__("TextMode").__getattr__("PRESERVE"));

        f.setline(90);
        f.getlocal(4).invoke("setLineSeparator", NEWLINE);

        f.setline(92);
        // ONE acts as true here, so the output has no XML declaration and starts directly with the
        // root element.
        f.getlocal(4).invoke("setOmitDeclaration", ONE);

        f.setline(93);
        f.setlocal(5, f.getglobal("XMLOutputter").__call__(f.getlocal(4)));

        f.setline(94);
        f.setlocal(3, f.getlocal(5).invoke("outputString", f.getlocal(7)));

        f.setline(95);
        return f.getlocal(3);
    }

    /**
     * Maps one value recursively to an Element called name. Numbers and strings become text. Dicts
     * and instances become one child per key, named after the key. Lists and tuples become 'item'
     * children, and a complex value becomes two 'item' children. In 'on' mode every element gets
     * idx, type and size attributes; list items then replace idx with their 1-based position. The
     * finished element is returned for the caller to attach.
     */
    public PyObject _var2element$2(PyFrame f) {

        f.setline(99);

        f.setline(100);
        f.setlocal(16, f.getglobal("type").__call__(f.getlocal(0)));

        f.setline(101);
        f.setlocal(6, f.getglobal("Element").__call__(f.getlocal(2)));

        f.setline(103);
        if (f.getlocal(1)._eq(ON).__nonzero__()) {

            f.setline(104);
            // The type lookup runs before any branching. In 'on' mode an unsupported value
            // therefore fails here with 'Unsupported type' before any child is built.
            f.setlocal(11, f.getglobal("_jython2xmltype").__call__(f.getlocal(0)));

            f.setline(105);
            f.setlocal(15, f.getglobal("_getsize").__call__(f.getlocal(0)));

            f.setline(106);
            // idx starts at "1" for every element. Only list items and the imaginary part of a
            // complex value change it afterwards.
            f.setlocal(7, ONE);

            f.setline(107);
            f.getlocal(6).invoke("setAttribute", IDX, f.getglobal("str").__call__(f.getlocal(7)));

            f.setline(108);
            f.getlocal(6).invoke("setAttribute", TYPE, f.getlocal(11));

            f.setline(109);
            f.getlocal(6).invoke("setAttribute", SIZE, f.getlocal(15));
        }

        f.setline(111);
        // None gets type 'double' in place of the 'char' the type table gives, size "0 0" and no
        // text. When read back, the empty text leaves V as None in the float branch of
        // _element2var.
        if (f.getlocal(0)._is(f.getglobal("None")).__nonzero__()) {

            f.setline(112);
            if (f.getlocal(1)._eq(ON).__nonzero__()) {

                f.setline(114);
                f.getlocal(6).invoke("setAttribute", IDX, f.getglobal("str").__call__(f.getlocal(7)));

                f.setline(115);
                f.getlocal(6).invoke("setAttribute", TYPE, DOUBLE);

                f.setline(116);
                f.getlocal(6).invoke("setAttribute", SIZE, SIZE_EMPTY);
            }
            f.setline(117);
        }
        else {

            f.setline(119);
            // ints, floats and longs are written as str(V). Longs get type 'double' from the
            // table, so they come back as floats: 5L is read back as 5.0.
            PyObject isNumber = f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("IntType"));
            if (!isNumber.__nonzero__()) {
                isNumber = f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("FloatType"));
            }
            if (!isNumber.__nonzero__()) {
                isNumber = f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("LongType"));
            }
            if (isNumber.__nonzero__()) {

                f.setline(120);
                f.getlocal(6).invoke("setText", f.getglobal("str").__call__(f.getlocal(0)));
            }
            else {

                f.setline(122);
                if (f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("StringType")).__nonzero__()) {

                    f.setline(123);
                    // Strings are stored as element text unchanged. Their size attribute "1 n"
                    // records the length, which the reader uses to pad empty text.
                    f.getlocal(6).invoke("setText", f.getlocal(0));
                }
                else {

                    f.setline(125);
                    if (f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("DictType")).__nonzero__()) {

                        f.setline(126);
                        // Each key becomes the name of a child element, and its value is converted
                        // recursively with the same attswitch. The children appear in the order
                        // items() returns.
                        PyObject items = f.getlocal(0).invoke("items");
                        for (int i = 0; ; i++) {
                            f.setline(126);
                            PyObject item = items.__finditem__(i);
                            if (item == null) {
                                break;
                            }
                            PyObject[] pair = Py.unpackSequence(item, 2);
                            f.setlocal(9, pair[0]);
                            f.setlocal(12, pair[1]);

                            f.setline(127);
                            f.setlocal(4, f.getglobal("_var2element").__call__(f.getlocal(12), f.getlocal(1), f.getlocal(9)));

                            f.setline(128);
                            f.getlocal(6).invoke("addContent", f.getlocal(4));
                        }

                    }
                    else {

                        f.setline(131);
                        if (f.getlocal(16)._eq(f.getglobal("InstanceType")).__nonzero__()) {

                            f.setline(132);
                            // Instances are written from vars(V) exactly like a dict. On reading,
                            // both come back as a struct, which is a dict, or an EmptyClass object
                            // when struct_type is 'o'.
                            f.setlocal(8, f.getglobal("vars").__call__(f.getlocal(0)));

                            f.setline(133);
                            PyObject items = f.getlocal(8).invoke("items");
                            for (int i = 0; ; i++) {
                                f.setline(133);
                                PyObject item = items.__finditem__(i);
                                if (item == null) {
                                    break;
                                }
                                PyObject[] pair = Py.unpackSequence(item, 2);
                                f.setlocal(9, pair[0]);
                                f.setlocal(12, pair[1]);

                                f.setline(134);
                                f.setlocal(4, f.getglobal("_var2element").__call__(f.getlocal(12), f.getlocal(1), f.getlocal(9)));

                                f.setline(135);
                                f.getlocal(6).invoke("addContent", f.getlocal(4));
                            }

                        }
                        else {

                            f.setline(137);
                            PyObject isSequence = f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("ListType"));
                            if (!isSequence.__nonzero__()) {
                                isSequence = f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("TupleType"));
                            }
                            if (isSequence.__nonzero__()) {

                                f.setline(138);
                                f.setlocal(14, ZERO);

                                while (true) {
                                    f.setline(139);
                                    if (!f.getlocal(14)._lt(f.getglobal("len").__call__(f.getlocal(0))).__nonzero__()) {
                                        break;
                                    }

                                    f.setline(140);
                                    // Each entry becomes an element named 'item'. The recursive
                                    // call gives it idx "1", and the next step replaces that with
                                    // i+1. For example, [10, 'ab'] gives an item with idx 1, type
                                    // integer and text 10, then an item with idx 2, type char,
                                    // size "1 2" and text ab.
                                    f.setlocal(4, f.getglobal("_var2element").__call__(f.getlocal(0).__getitem__(f.getlocal(14)), f.getlocal(1), ITEM));

                                    f.setline(141);
                                    if (f.getlocal(1)._eq(ON).__nonzero__()) {

                                        f.setline(142);
                                        f.getlocal(4).invoke("setAttribute", IDX, f.getglobal("str").__call__(f.getlocal(14)._add(ONE)));
                                    }

                                    f.setline(143);
                                    f.getlocal(6).invoke("addContent", f.getlocal(4));

                                    f.setline(144);
                                    f.setlocal(14, f.getlocal(14)._add(ONE));
                                }

                            }
                            else {

                                f.setline(146);
                                // Any other type is printed and then raised as XMLToolboxError. In
                                // 'on' mode this point is never reached, because _jython2xmltype
                                // has already raised for every type missing from its table, and
                                // every type in that table is handled above.
                                if (!f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("ComplexType")).__nonzero__()) {

                                    f.setline(159);
                                    Py.println(new PyTuple(new PyObject[] {CURRENT_TYPE, f.getlocal(16)}));

                                    f.setline(160);
                                    throw Py.makeException(f.getglobal("XMLToolboxError").__call__(IMPL_TYPES_SPACE.__add__(TYPE_NAMES)));
                                }

                                f.setline(147);
                                // The real and imaginary parts are converted as floats, so each
                                // gets type 'double', and the imaginary child is relabelled idx
                                // "2". For example, 3+4j gives two items with the texts 3.0 and
                                // 4.0.
                                f.setlocal(3, f.getlocal(0).__getattr__("real"));

                                f.setline(148);
                                f.setlocal(5, f.getlocal(0).__getattr__("imag"));

                                f.setline(149);
                                f.setlocal(10, f.getglobal("_var2element").__call__(f.getlocal(3), f.getlocal(1), ITEM));

                                f.setline(150);
                                f.setlocal(13, f.getglobal("_var2element").__call__(f.getlocal(5), f.getlocal(1), ITEM));

                                f.setline(151);
                                if (f.getlocal(1)._eq(ON).__nonzero__()) {

                                    f.setline(152);
                                    f.getlocal(13).invoke("setAttribute", IDX, IMAG_IDX);
                                }

                                f.setline(153);
                                // This sets the same str() text the float branch already wrote, so
                                // the text of both parts stays the plain float form.
                                f.getlocal(10).invoke("setText", f.getglobal("str").__call__(f.getlocal(3)));

                                f.setline(154);
                                f.getlocal(13).invoke("setText", f.getglobal("str").__call__(f.getlocal(5)));

                                f.setline(155);
                                f.getlocal(6).invoke("addContent", f.getlocal(10));

                                f.setline(156);
                                f.getlocal(6).invoke("addContent", f.getlocal(13));
                            }
                        }
                    }
                }
            }
        }

        f.setline(162);
        return f.getlocal(6);
    }

    /**
     * Looks up type(V) exactly, so an instance of a subclass of dict or list is not found. The
     * KeyError is turned into XMLToolboxError naming the type. Lists and tuples both map to
     * 'cell', ints to 'integer', floats and longs to 'double', and None to 'char', which
     * _var2element then overrides with 'double'.
     */
    public PyObject _jython2xmltype$3(PyFrame f) {

        f.setline(166);

        f.setline(167);
        f.setlocal(1, new PyDictionary(new PyObject[] {f.getglobal("StringType"), CHAR, f.getglobal("IntType"), INTEGER, f.getglobal("DictType"), STRUCT, f.getglobal("InstanceType"), STRUCT, f.getglobal("ListType"), CELL, f.getglobal("FloatType"), DOUBLE, f.getglobal("LongType"), DOUBLE, f.getglobal("ComplexType"), COMPLEX, f.getglobal("TupleType"), CELL, f.getglobal("NoneType"), CHAR}));

        try {
            f.setline(172);
            return f.getlocal(1).__getitem__(f.getglobal("type").__call__(f.getlocal(0)));
        } catch (Throwable t) {
            PyException exc = Py.setException(t, f);
            if (Py.matchException(exc, f.getglobal("KeyError"))) {
                f.setline(174);
                throw Py.makeException(f.getglobal("XMLToolboxError").__call__(UNSUPPORTED_TYPE._add(f.getglobal("str").__call__(f.getglobal("type").__call__(f.getlocal(0))))));
            }
            else {
                throw exc;
            }
        }
    }

    /**
     * Returns the size as "rows cols" text. A string, list or tuple of length n > 0 is one row:
     * 'abc' gives "1 3" and [1, 2] gives "1 2". Empty ones and None give "0 0", and everything
     * else, dicts and numbers included, gives "1 1". Rows is therefore never above 1 for values
     * written by this module, so _element2var never reshapes them.
     */
    public PyObject _getsize$4(PyFrame f) {

        f.setline(178);

        f.setline(185);
        PyObject hasLength = f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("StringType"));
        if (!hasLength.__nonzero__()) {
            hasLength = f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("ListType"));
        }
        if (!hasLength.__nonzero__()) {
            hasLength = f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("TupleType"));
        }
        if (hasLength.__nonzero__()) {

            f.setline(186);
            f.setlocal(1, f.getglobal("len").__call__(f.getlocal(0)));

            f.setline(187);
            if (f.getlocal(1)._gt(ZERO).__nonzero__()) {

                f.setline(188);
                return ROW_PREFIX._add(f.getglobal("str").__call__(f.getlocal(1)));
            }
            else {

                f.setline(190);
                return SIZE_EMPTY;
            }
        }
        else {

            f.setline(192);
            if (f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("NoneType")).__nonzero__()) {

                f.setline(193);
                return SIZE_EMPTY;
            }
            else {

                f.setline(195);
                return SIZE_SCALAR;
            }
        }
    }

    /**
     * Checks the argument, parses the string into a JDOM document through an in-memory reader, and
     * passes the root element to _element2var with the default X and level. The result is returned
     * unchanged. An empty string returns None without parsing.
     */
    public PyObject xml_parse$5(PyFrame f) {

        f.setline(200);

        f.setline(207);
        // A non-string argument, None included, is rejected before anything else.
        if (f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("StringType")).__not__().__nonzero__()) {
            f.setline(208);
            throw Py.makeException(f.getglobal("XMLToolboxError").__call__(FIRST_ARG_STRING_MSG));
        }
        else {
            f.setline(209);
            if (f.getlocal(0)._eq(EMPTY).__nonzero__()) {
                f.setline(210);
                return Py.None;
            }
            else {
                f.setline(212);
                // Any value other than OFF becomes ON, as in xml_format. _element2var compares
                // only against ON.
                if (f.getlocal(1)._ne(OFF).__nonzero__()) {
                    f.setline(213);
                    f.setlocal(1, ON);
                }

                f.setline(215);
                f.setlocal(6, f.getglobal("StringReader").__call__(f.getlocal(0)));

                f.setline(216);
                f.setlocal(3, f.getglobal("SAXBuilder").__call__());
                // Both features are set to false (ZERO) before build, so the builder does not load
                // external general or parameter entities that the text refers to.
                f.getlocal(3).invoke("setFeature", EXTERNAL_GENERAL_ENTITIES, ZERO);
                f.getlocal(3).invoke("setFeature", EXTERNAL_PARAMETER_ENTITIES, ZERO);

                try {

                    f.setline(218);
                    // A JDOMParseException is re-raised as XMLToolboxError carrying its value in
                    // slot 8. Any other exception from build propagates unchanged.
                    f.setlocal(7, f.getlocal(3).invoke("build", f.getlocal(6)));
                } catch (Throwable t) {
                    PyException exc = Py.setException(t, f);
                    if (Py.matchException(exc, f.getglobal("JDOMParseException"))) {
                        f.setlocal(8, exc.value);

                        f.setline(220);
                        throw Py.makeException(f.getglobal("XMLToolboxError").__call__(f.getlocal(8)));
                    }
                    else {
                        throw exc;
                    }
                }

                f.setline(222);
                f.setlocal(5, f.getlocal(7).invoke("getRootElement"));

                f.setline(225);
                // struct_type decides whether structs come back as dicts ('d') or as EmptyClass
                // objects ('o').
                f.setlocal(4, f.getglobal("_element2var").__call__(f.getlocal(5), f.getlocal(1), f.getlocal(2)));

                f.setline(230);
                return f.getlocal(4);
            }
        }
    }

    /**
     * Builds an EmptyClass instance whose attributes are V's keys. Values that are exactly dicts
     * are converted recursively, so {'a': {'b': 1}} gives obj.a.b == 1. Lists are stored as they
     * are, even when they hold dicts.
     */
    public PyObject _dict2obj$6(PyFrame f) {

        f.setline(234);
        f.setlocal(3, f.getglobal("EmptyClass").__call__());

        f.setline(235);
        PyObject items = f.getlocal(0).invoke("items");
        for (int i = 0; ; i++) {
            f.setline(235);
            PyObject item = items.__finditem__(i);
            if (item == null) {
                break;
            }
            PyObject[] pair = Py.unpackSequence(item, 2);
            f.setlocal(1, pair[0]);
            f.setlocal(2, pair[1]);

            f.setline(236);
            if (f.getglobal("type").__call__(f.getlocal(2))._eq(f.getglobal("DictType")).__nonzero__()) {

                f.setline(237);
                // Writes straight into the instance __dict__, so each key becomes an attribute
                // name without passing through setattr.
                f.getlocal(3).__getattr__("__dict__").__setitem__(f.getlocal(1), f.getglobal("_dict2obj").__call__(f.getlocal(2)));
            }
            else {

                f.setline(239);
                f.getlocal(3).__getattr__("__dict__").__setitem__(f.getlocal(1), f.getlocal(2));
            }
        }

        f.setline(240);
        return f.getlocal(3);
    }

    /**
     * Turns each element into a value V, merges V into the accumulator X according to its name,
     * idx and nesting level, and returns X after the last element. Children are handled by
     * recursive calls with a new X and level + 1. At level > 0, named elements collect into a list
     * of dicts (a struct array) and 'item' elements into a list; at level 0 the value itself is
     * returned. For example, in 'on' mode a struct root with children a (integer 1) and b (char x)
     * returns {'a': 1, 'b': 'x'}.
     */
    public PyObject _element2var$7(PyFrame f) {

        f.setline(244);

        f.setline(251);
        // xml_parse passes a single root Element, while recursive calls pass a list of children.
        // Only the single Element is wrapped so that one loop handles both.
        if (f.getlocal(0).invoke("getClass")._eq(f.getglobal("Element")).__nonzero__()) {

            f.setline(252);
            f.setlocal(0, new PyList(new PyObject[] {f.getlocal(0)}));
        }

        f.setline(254);
        PyObject elements = f.getlocal(0);
        for (int i = 0; ; i++) {
            f.setline(254);
            PyObject element = elements.__finditem__(i);
            if (element == null) {
                break;
            }
            f.setlocal(10, element);

            f.setline(255);
            // These per-element values are reset on every pass. SIZE [0, 0] gives rows and cols of
            // 0 when there is no size attribute, which skips string padding and reshaping.
            f.setlocal(15, EMPTY);

            f.setline(256);
            f.setlocal(12, EMPTY);

            f.setline(257);
            f.setlocal(27, EMPTY);

            f.setline(258);
            f.setlocal(19, f.getglobal("None"));

            f.setline(259);
            f.setlocal(24, new PyList(new PyObject[] {ZERO, ZERO}));

            f.setline(260);
            f.setlocal(25, new PyList(Py.EmptyObjects));

            f.setline(262);
            f.setlocal(27, f.getlocal(10).invoke("getName"));

            f.setline(265);
            // VALUE is only this element's own text. The text of its children is read in the
            // recursive calls.
            f.setlocal(37, f.getlocal(10).invoke("getText"));

            f.setline(267);
            f.setlocal(16, f.getlocal(10).invoke("getChildren"));

            f.setline(270);
            // Attributes are read only in 'on' mode. Names other than idx, size, type and fields,
            // such as xml_tb_version, fall through every test and are ignored.
            if (f.getlocal(1)._eq(ON).__nonzero__()) {

                f.setline(271);
                f.setlocal(13, f.getlocal(10).invoke("getAttributes"));

                f.setline(272);
                f.setlocal(29, f.getlocal(13).invoke("iterator"));

                while (true) {
                    f.setline(273);
                    if (!f.getlocal(29).invoke("hasNext").__nonzero__()) {
                        break;
                    }

                    f.setline(274);
                    f.setlocal(30, f.getlocal(29).invoke("next"));

                    f.setline(276);
                    f.setlocal(23, f.getlocal(30).invoke("getName"));

                    f.setline(277);
                    if (f.getlocal(23)._eq(IDX).__nonzero__()) {

                        f.setline(278);
                        // int() on the idx text raises ValueError for non-numeric text. That error
                        // is not caught here and ends the parse.
                        f.setlocal(19, f.getglobal("int").__call__(f.getlocal(30).invoke("getValue")));
                    }
                    else {

                        f.setline(279);
                        if (f.getlocal(23)._eq(SIZE).__nonzero__()) {

                            // size attribute: space separated integers
                            f.setline(280);
                            PyList sizes = new PyList();
                            PyObject append = sizes.__getattr__("append");
                            f.setline(280);
                            // The size text is split on single spaces, so "2 3" becomes [2, 3].
                            PyObject parts = f.getglobal("split").__call__(SPACE, f.getlocal(30).invoke("getValue"));
                            for (int j = 0; ; j++) {
                                f.setline(280);
                                PyObject part = parts.__finditem__(j);
                                if (part == null) {
                                    break;
                                }
                                f.setlocal(31, part);
                                append.__call__(f.getglobal("int").__call__(f.getlocal(31)));
                            }
                            f.setlocal(24, sizes);
                        }
                        else {

                            f.setline(281);
                            if (f.getlocal(23)._eq(TYPE).__nonzero__()) {

                                f.setline(282);
                                f.setlocal(15, f.getlocal(30).invoke("getValue"));
                            }
                            else {

                                f.setline(283);
                                if (f.getlocal(23)._eq(FIELDS).__nonzero__()) {

                                    f.setline(284);
                                    f.setlocal(25, f.getglobal("split").__call__(SPACE, f.getlocal(30).invoke("getValue")));
                                }
                            }
                        }
                    }
                }

                f.setline(285);
                if (f.getlocal(24)._eq(new PyList(new PyObject[] {ZERO, ZERO})).__nonzero__()) {

                    f.setline(287);
                    if (f.getlocal(15)._eq(CHAR).__nonzero__()) {

                        f.setline(288);
                        f.setlocal(7, EMPTY);
                    }
                    else {

                        f.setline(290);
                        f.setlocal(7, f.getglobal("None"));
                    }
                }
            }

            f.setline(296);
            // Without a type attribute, which is always the case in 'off' mode, an element with
            // children becomes a struct and a leaf becomes char. 'off' mode therefore yields only
            // dicts, lists of dicts and strings; for example, a leaf with text 5 reads back as
            // '5'.
            if (f.getlocal(15)._eq(EMPTY).__nonzero__()) {

                f.setline(297);
                if (f.getlocal(16).__nonzero__()) {

                    f.setline(298);
                    f.setlocal(15, STRUCT);
                }
                else {

                    f.setline(300);
                    f.setlocal(15, CHAR);
                }
            }

            f.setline(303);
            // rows and cols come from the first and second numbers of the size attribute, or are
            // both 0 when it is missing.
            f.setlocal(39, f.getlocal(24).__getitem__(ZERO));

            f.setline(304);
            f.setlocal(14, f.getlocal(24).__getitem__(ONE));

            f.setline(306);
            // An unknown type name raises XMLToolboxError from _xml2jythontype before any
            // conversion happens.
            f.setlocal(40, f.getglobal("_xml2jythontype").__call__(f.getlocal(15), f.getlocal(2)));

            f.setline(308);
            f.setlocal(7, f.getglobal("None"));

            f.setline(311);
            // idx "0" counts as missing, so such an element goes through the position search
            // below.
            if (f.getlocal(19)._eq(ZERO).__nonzero__()) {

                f.setline(312);
                f.setlocal(19, f.getglobal("None"));
            }

            // Without an index, place the element after the last dict in X that already holds this name
            f.setline(314);
            PyObject needsIndex = f.getlocal(3);
            if (needsIndex.__nonzero__()) {
                needsIndex = f.getglobal("isinstance").__call__(f.getlocal(3), f.getglobal("ListType"));
            }
            if (needsIndex.__nonzero__()) {
                needsIndex = f.getlocal(19).__not__();
            }
            if (needsIndex.__nonzero__()) {

                f.setline(315);
                // cont_list holds the dicts in X that have NAME as a key. The inner filter keeps
                // only dicts, and the outer lambda gets the current NAME as its default.
                f.setlocal(18, f.getglobal("filter").__call__(new PyFunction(f.f_globals, new PyObject[] {f.getlocal(27)}, f$8), f.getglobal("filter").__call__(new PyFunction(f.f_globals, Py.EmptyObjects, f$9), f.getlocal(3))));

                f.setline(316);
                f.setlocal(9, ZERO);

                // Example: with X = [{'a': 1}, {'a': 2}] and NAME 'a', cc starts at 2 and
                // cont_list[1]['a'] is 2, so found is set and IDX = 3. The merge below then adds a
                // third dict. When no dict holds a true value for NAME, the loop ends with cc at 0
                // and IDX = max(-1, 1) = 1, so the value goes into the first dict.
                f.setline(319);
                f.setlocal(28, f.getglobal("len").__call__(f.getlocal(18)));

                while (true) {
                    f.setline(320);
                    if (!f.getlocal(28)._gt(ZERO).__nonzero__()) {
                        break;
                    }

                    f.setline(321);
                    // A dict whose value for NAME is false, such as 0, '', None or an empty list,
                    // does not count as holding NAME. A repeat of that name then overwrites it
                    // instead of starting a new dict.
                    PyObject hasName = f.getlocal(18).__getitem__(f.getlocal(28)._sub(ONE));
                    if (hasName.__nonzero__()) {
                        hasName = f.getlocal(18).__getitem__(f.getlocal(28)._sub(ONE)).__getitem__(f.getlocal(27));
                    }
                    if (hasName.__nonzero__()) {

                        f.setline(322);
                        f.setlocal(9, ONE);
                        break;
                    }

                    f.setline(324);
                    f.setlocal(28, f.getlocal(28).__isub__(ONE));
                }

                f.setline(325);
                if (f.getlocal(9).__not__().__nonzero__()) {

                    f.setline(326);
                    f.setlocal(19, f.getglobal("max").__call__(new PyList(new PyObject[] {f.getlocal(28)._sub(ONE), ONE})));
                }
                else {

                    f.setline(329);
                    f.setlocal(19, f.getlocal(28)._add(ONE));
                }
            }

            f.setline(332);
            // When X is still empty, IDX is forced to 1 whatever the idx attribute says. The first
            // element therefore always starts X, and the 'not X' merge branch below always sees
            // IDX 1.
            if (f.getlocal(3).__not__().__nonzero__()) {

                f.setline(334);
                f.setlocal(19, ONE);
            }

            f.setline(337);
            if (f.getlocal(40)._is(f.getglobal("None")).__nonzero__()) {

                f.setline(338);
            }
            else {

                f.setline(340);
                if (f.getlocal(40)._is(f.getglobal("StringType")).__nonzero__()) {

                    // Empty text with cols > 1 is padded with spaces to cols characters. For
                    // example, size "1 3" with no text gives '   ', since the element text holds
                    // nothing for such strings.
                    f.setline(341);
                    PyObject padEmpty = f.getlocal(37).__not__();
                    if (padEmpty.__nonzero__()) {
                        padEmpty = f.getlocal(14)._gt(ONE);
                    }
                    if (padEmpty.__nonzero__()) {

                        f.setline(342);
                        f.setlocal(7, f.getlocal(37).invoke("ljust", f.getlocal(14)));
                    }
                    else {

                        f.setline(344);
                        f.setlocal(7, f.getlocal(37));
                    }
                }
                else {

                    f.setline(346);
                    if (f.getlocal(40)._is(f.getglobal("IntType")).__nonzero__()) {

                        f.setline(347);
                        // integer, logical and boolean all take this branch. int('') raises a
                        // ValueError that is not caught, so these elements must contain digits.
                        f.setlocal(7, f.getglobal("int").__call__(f.getlocal(37)));
                    }
                    else {

                        f.setline(349);
                        if (f.getlocal(40)._is(f.getglobal("FloatType")).__nonzero__()) {

                            f.setline(350);
                            // The text is stripped and split on single spaces: '1.5 2.5' gives
                            // [1.5, 2.5], while '3' gives the float 3.0 instead of a one-entry
                            // list. Two spaces in a row produce an empty piece that float rejects,
                            // so V becomes None. Text that is empty after stripping also leaves V
                            // as None, which is how None reads back.
                            f.setlocal(37, f.getglobal("strip").__call__(f.getlocal(37)));

                            f.setline(352);
                            if (f.getlocal(37).__nonzero__()) {

                                try {

                                    f.setline(355);
                                    PyList values = new PyList();
                                    PyObject append = values.__getattr__("append");
                                    f.setline(355);
                                    PyObject parts = f.getglobal("split").__call__(SPACE, f.getlocal(37));
                                    for (int j = 0; ; j++) {
                                        f.setline(355);
                                        PyObject part = parts.__finditem__(j);
                                        if (part == null) {
                                            break;
                                        }
                                        f.setlocal(31, part);
                                        append.__call__(f.getglobal("float").__call__(f.getlocal(31)));
                                    }
                                    f.setlocal(7, values);

                                    f.setline(357);
                                    if (f.getglobal("len").__call__(f.getlocal(7))._eq(ONE).__nonzero__()) {

                                        f.setline(358);
                                        f.setlocal(7, f.getglobal("float").__call__(f.getlocal(37)));
                                    }
                                } catch (Throwable t) {
                                    PyException exc = Py.setException(t, f);
                                    if (Py.matchException(exc, f.getglobal("ValueError"))) {

                                        f.setline(360);
                                        f.setlocal(7, f.getglobal("None"));
                                    }
                                    else {
                                        throw exc;
                                    }
                                }
                            }
                        }
                        else {

                            f.setline(362);
                            PyObject isSequence = f.getlocal(40)._is(f.getglobal("ListType"));
                            if (!isSequence.__nonzero__()) {
                                isSequence = f.getlocal(40)._is(f.getglobal("TupleType"));
                            }
                            if (isSequence.__nonzero__()) {

                                f.setline(364);
                                // Both cell and sparse arrive here as ListType. The type table
                                // never yields TupleType, so a tuple written as 'cell' reads back
                                // as a list. With no children the value is [].
                                f.setlocal(7, new PyList(Py.EmptyObjects));

                                f.setline(367);
                                if (f.getlocal(16).__nonzero__()) {

                                    f.setline(368);
                                    // The children are converted with a new X and level + 1. In
                                    // 'on' mode each item lands at position idx-1 in the list that
                                    // comes back.
                                    f.setlocal(7, f.getglobal("_element2var").__call__(new PyObject[] {f.getlocal(16), f.getlocal(1), f.getlocal(2), new PyList(Py.EmptyObjects), f.getlocal(4)._add(ONE)}));
                                }

                                f.setline(369);
                                if (f.getlocal(40)._is(f.getglobal("TupleType")).__nonzero__()) {

                                    f.setline(370);
                                    f.setlocal(7, f.getglobal("tuple").__call__(f.getlocal(7)));
                                }
                            }
                            else {

                                f.setline(372);
                                if (f.getlocal(40)._is(f.getglobal("DictType")).__nonzero__()) {

                                    f.setline(373);
                                    // A struct with no children stays {}. Otherwise the recursive
                                    // call returns a list with one dict per struct array entry.
                                    f.setlocal(7, new PyDictionary(Py.EmptyObjects));

                                    f.setline(374);
                                    if (f.getlocal(16).__nonzero__()) {

                                        f.setline(375);
                                        f.setlocal(7, f.getglobal("_element2var").__call__(new PyObject[] {f.getlocal(16), f.getlocal(1), f.getlocal(2), new PyList(Py.EmptyObjects), f.getlocal(4)._add(ONE)}));
                                    }

                                    f.setline(377);
                                    // With struct_type 'o', every dict entry becomes an EmptyClass
                                    // object. A list of length one is then unwrapped, so a plain
                                    // struct reads back as a single dict or object, while a struct
                                    // array stays a list.
                                    if (f.getglobal("isinstance").__call__(f.getlocal(7), f.getglobal("ListType")).__nonzero__()) {

                                        f.setline(378);
                                        if (f.getlocal(2)._eq(STRUCT_OBJECT).__nonzero__()) {

                                            f.setline(379);
                                            f.setlocal(34, ZERO);

                                            f.setline(380);
                                            PyObject entries = f.getlocal(7);
                                            for (int j = 0; ; j++) {
                                                f.setline(380);
                                                PyObject entry = entries.__finditem__(j);
                                                if (entry == null) {
                                                    break;
                                                }
                                                f.setlocal(21, entry);

                                                f.setline(381);
                                                if (f.getglobal("isinstance").__call__(f.getlocal(21), f.getglobal("DictType")).__nonzero__()) {

                                                    f.setline(382);
                                                    f.getlocal(7).__setitem__(f.getlocal(34), f.getglobal("_dict2obj").__call__(f.getlocal(21)));

                                                    f.setline(383);
                                                    f.setlocal(34, f.getlocal(34).__iadd__(ONE));
                                                }
                                            }
                                        }

                                        f.setline(385);
                                        if (f.getglobal("len").__call__(f.getlocal(7))._eq(ONE).__nonzero__()) {

                                            f.setline(386);
                                            f.setlocal(7, f.getlocal(7).__getitem__(ZERO));
                                        }
                                    }
                                    else {

                                        f.setline(387);
                                        if (f.getglobal("isinstance").__call__(f.getlocal(7), f.getglobal("DictType")).__nonzero__()) {

                                            f.setline(388);
                                            if (f.getlocal(2)._eq(STRUCT_OBJECT).__nonzero__()) {

                                                f.setline(389);
                                                f.setlocal(7, f.getglobal("_dict2obj").__call__(f.getlocal(7)));
                                            }
                                        }
                                    }
                                }
                                else {

                                    f.setline(398);
                                    // Any other type is printed and then raised as
                                    // XMLToolboxError, in the same way as on the writing side.
                                    if (!f.getlocal(40)._is(f.getglobal("ComplexType")).__nonzero__()) {

                                        f.setline(433);
                                        Py.println(new PyTuple(new PyObject[] {CURRENT_TYPE, f.getlocal(40)}));

                                        f.setline(434);
                                        throw Py.makeException(f.getglobal("XMLToolboxError").__call__(IMPL_TYPES.__add__(TYPE_NAMES)));
                                    }

                                    f.setline(399);
                                    f.setlocal(7, f.getglobal("None"));

                                    f.setline(401);
                                    if (f.getlocal(16).__nonzero__()) {

                                        // children hold the real and the imaginary parts
                                        f.setline(402);
                                        // Each child's text is parsed as space-separated floats
                                        // into comp_lists at its position: the first child is the
                                        // real part, the second the imaginary part. A part that
                                        // fails to parse is stored as None.
                                        f.setlocal(35, new PyList(new PyObject[] {new PyList(Py.EmptyObjects), new PyList(Py.EmptyObjects)}));

                                        f.setline(403);
                                        f.setlocal(26, ZERO);

                                        f.setline(405);
                                        PyObject children = f.getlocal(16);
                                        for (int j = 0; ; j++) {
                                            f.setline(405);
                                            PyObject child = children.__finditem__(j);
                                            if (child == null) {
                                                break;
                                            }
                                            f.setlocal(8, child);

                                            try {
                                                f.setline(407);
                                                PyList parsed = new PyList();
                                                PyObject append = parsed.__getattr__("append");
                                                f.setline(407);
                                                PyObject parts = f.getglobal("split").__call__(SPACE, f.getglobal("strip").__call__(f.getlocal(8).invoke("getText")));
                                                for (int k = 0; ; k++) {
                                                    f.setline(407);
                                                    PyObject part = parts.__finditem__(k);
                                                    if (part == null) {
                                                        break;
                                                    }
                                                    f.setlocal(31, part);
                                                    append.__call__(f.getglobal("float").__call__(f.getlocal(31)));
                                                }
                                                f.getlocal(35).__setitem__(f.getlocal(26), parsed);
                                            } catch (Throwable t) {
                                                PyException exc = Py.setException(t, f);
                                                if (!Py.matchException(exc, f.getglobal("ValueError"))) {
                                                    throw exc;
                                                }
                                                f.setline(410);
                                                f.getlocal(35).__setitem__(f.getlocal(26), f.getglobal("None"));
                                            }

                                            f.setline(411);
                                            f.setlocal(26, f.getlocal(26)._add(ONE));
                                        }

                                        f.setline(413);
                                        if (f.getglobal("len").__call__(f.getlocal(35))._eq(TWO).__nonzero__()) {

                                            f.setline(414);
                                            f.setlocal(11, f.getlocal(35).__getitem__(ZERO));

                                            f.setline(415);
                                            f.setlocal(32, f.getlocal(35).__getitem__(ONE));

                                            f.setline(416);
                                            PyObject bothParsed = f.getlocal(11)._isnot(f.getglobal("None"));
                                            if (bothParsed.__nonzero__()) {
                                                bothParsed = f.getlocal(32)._isnot(f.getglobal("None"));
                                            }
                                            // Both parts must have parsed, and the real part must
                                            // be non-empty and of the same length as the imaginary
                                            // part. One number each gives a complex scalar, and n
                                            // numbers each give n complex values paired by
                                            // position. For example, '3.0' and '4.0' give (3+4j),
                                            // and '1 2' with '3 4' give [(1+3j), (2+4j)]. With
                                            // only one child the imaginary part stays [], the
                                            // lengths differ and V is None.
                                            if (bothParsed.__nonzero__()) {

                                                f.setline(418);
                                                PyObject sameLength = f.getlocal(11);
                                                if (sameLength.__nonzero__()) {
                                                    sameLength = f.getglobal("len").__call__(f.getlocal(11))._eq(f.getglobal("len").__call__(f.getlocal(32)));
                                                }
                                                if (sameLength.__nonzero__()) {

                                                    try {
                                                        f.setline(421);
                                                        if (f.getglobal("len").__call__(f.getlocal(11))._eq(ONE).__nonzero__()) {

                                                            f.setline(422);
                                                            f.setlocal(7, f.getglobal("complex").__call__(f.getlocal(11).__getitem__(ZERO), f.getlocal(32).__getitem__(ZERO)));
                                                        }
                                                        else {

                                                            f.setline(425);
                                                            f.setlocal(7, new PyList(Py.EmptyObjects));

                                                            f.setline(426);
                                                            PyObject indices = f.getglobal("range").__call__(ZERO, f.getglobal("len").__call__(f.getlocal(11)));
                                                            for (int k = 0; ; k++) {
                                                                f.setline(426);
                                                                PyObject index = indices.__finditem__(k);
                                                                if (index == null) {
                                                                    break;
                                                                }
                                                                f.setlocal(38, index);

                                                                f.setline(427);
                                                                f.getlocal(7).invoke("append", f.getglobal("complex").__call__(f.getlocal(11).__getitem__(f.getlocal(38)), f.getlocal(32).__getitem__(f.getlocal(38))));
                                                            }
                                                        }
                                                    } catch (Throwable t) {
                                                        PyException exc = Py.setException(t, f);
                                                        // A ValueError raised by complex() leaves V as None
                                                        // instead of ending the parse.
                                                        if (Py.matchException(exc, f.getglobal("ValueError"))) {

                                                            f.setline(429);
                                                            f.setlocal(7, f.getglobal("None"));
                                                        }
                                                        else {
                                                            throw exc;
                                                        }
                                                    }
                                                }
                                                else {

                                                    f.setline(431);
                                                    f.setlocal(7, f.getglobal("None"));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reshape multi-row values to the size given by the size attribute
            f.setline(439);
            if (f.getlocal(39)._gt(ONE).__nonzero__()) {

                f.setline(442);
                // Only values with more than one row that are strings or lists take part, and only
                // when the type is neither cell nor sparse.
                PyObject reshapable = f.getlocal(15)._ne(CELL);
                if (reshapable.__nonzero__()) {
                    reshapable = f.getlocal(15)._ne(SPARSE);
                }
                if (reshapable.__nonzero__()) {
                    reshapable = f.getglobal("isinstance").__call__(f.getlocal(7), f.getglobal("StringType"));
                    if (!reshapable.__nonzero__()) {
                        reshapable = f.getglobal("isinstance").__call__(f.getlocal(7), f.getglobal("ListType"));
                    }
                }
                if (reshapable.__nonzero__()) {

                    f.setline(447);
                    // V counts as already shaped only when it has rows entries, its first entry is
                    // a string or list of length cols, and cols is not 1. Anything else is
                    // reshaped. With rows 2 and cols 3, a flat [1, ..., 6] is reshaped, while [[1,
                    // 2, 3], [4, 5, 6]] is left as it is.
                    PyObject notShaped = f.getglobal("len").__call__(f.getlocal(7))._ne(f.getlocal(39));
                    if (!notShaped.__nonzero__()) {
                        notShaped = f.getglobal("isinstance").__call__(f.getlocal(7).__getitem__(ZERO), f.getglobal("StringType")).__not__();
                        if (notShaped.__nonzero__()) {
                            notShaped = f.getglobal("isinstance").__call__(f.getlocal(7).__getitem__(ZERO), f.getglobal("ListType")).__not__();
                        }
                    }
                    if (!notShaped.__nonzero__()) {
                        notShaped = f.getglobal("len").__call__(f.getlocal(7).__getitem__(ZERO))._ne(f.getlocal(14));
                    }
                    if (!notShaped.__nonzero__()) {
                        notShaped = f.getlocal(14)._eq(ONE);
                    }
                    if (notShaped.__nonzero__()) {

                        f.setline(449);
                        f.setlocal(20, ZERO);

                        f.setline(451);
                        if (f.getglobal("isinstance").__call__(f.getlocal(7), f.getglobal("ListType")).__nonzero__()) {

                            f.setline(452);
                            // V is flattened to find dicts at any depth. When one is found, the
                            // manual fill below is used instead of Numeric.
                            f.setlocal(22, f.getglobal("_flatten").__call__(f.getlocal(7)));

                            f.setline(453);
                            if (f.getglobal("filter").__call__(new PyFunction(f.f_globals, Py.EmptyObjects, f$10), f.getlocal(22)).__nonzero__()) {

                                f.setline(454);
                                f.setlocal(20, ONE);
                            }
                        }

                        f.setline(456);
                        if (f.getlocal(20).__not__().__nonzero__()) {

                            f.setline(457);
                            // reverse() changes SIZE in place to [cols, rows]. That is harmless
                            // because SIZE is rebuilt for the next element.
                            f.getlocal(24).invoke("reverse");

                            f.setline(458);
                            // The values are taken in column-major order. With rows 2 and cols 3,
                            // [1, 2, 3, 4, 5, 6] is reshaped to [[1, 2], [3, 4], [5, 6]] and
                            // transposed to [[1, 3, 5], [2, 4, 6]].
                            f.setlocal(6, f.getglobal("transpose").__call__(f.getglobal("reshape").__call__(f.getglobal("list").__call__(f.getlocal(7)), f.getlocal(24))).invoke("tolist"));

                            f.setline(459);
                            if (f.getglobal("isinstance").__call__(f.getlocal(7), f.getglobal("StringType")).__nonzero__()) {

                                f.setline(460);
                                // For a string, list() splits it into characters, and each row of
                                // characters is joined back with f$11. For example, 'adbecf' with
                                // rows 2 and cols 3 gives ['abc', 'def'].
                                f.setlocal(7, f.getglobal("map").__call__(new PyFunction(f.f_globals, Py.EmptyObjects, f$11), f.getlocal(6)));
                            }
                            else {

                                f.setline(462);
                                f.setlocal(7, f.getlocal(6));
                            }
                        }
                        else {

                            f.setline(464);
                            // Builds the same column-major layout by hand for values that contain
                            // dicts. For example, [a, b, c, d] with rows 2 and cols 2 gives [[a,
                            // c], [b, d]]. Vindex walks V in order, and a row list is created the
                            // first time row j is reached.
                            f.setlocal(6, new PyList(Py.EmptyObjects));

                            f.setline(465);
                            f.setlocal(5, ZERO);

                            f.setline(466);
                            PyObject columns = f.getglobal("range").__call__(f.getlocal(14));
                            for (int j = 0; ; j++) {
                                f.setline(466);
                                PyObject column = columns.__finditem__(j);
                                if (column == null) {
                                    break;
                                }
                                f.setlocal(38, column);

                                f.setline(467);
                                PyObject rows = f.getglobal("range").__call__(f.getlocal(39));
                                for (int k = 0; ; k++) {
                                    f.setline(467);
                                    PyObject row = rows.__finditem__(k);
                                    if (row == null) {
                                        break;
                                    }
                                    f.setlocal(36, row);

                                    f.setline(468);
                                    if (f.getglobal("len").__call__(f.getlocal(6))._le(f.getlocal(36)).__nonzero__()) {

                                        f.setline(469);
                                        f.getlocal(6).invoke("append", new PyList(Py.EmptyObjects));
                                    }

                                    f.setline(470);
                                    f.getlocal(6).__getitem__(f.getlocal(36)).invoke("append", f.getlocal(7).__getitem__(f.getlocal(5)));

                                    f.setline(471);
                                    f.setlocal(5, f.getlocal(5).__iadd__(ONE));
                                }
                            }

                            f.setline(472);
                            f.setlocal(7, f.getlocal(6));
                        }
                    }
                }
            }

            // Merge the converted value into the result X
            f.setline(476);
            if (f.getlocal(3).__not__().__nonzero__()) {

                f.setline(483);
                // Inserting into an empty list puts V first whatever the index, so an item that
                // starts X gives [V].
                if (f.getlocal(27)._eq(ITEM).__nonzero__()) {

                    f.setline(484);
                    f.setlocal(3, new PyList(Py.EmptyObjects));

                    f.setline(485);
                    f.getlocal(3).invoke("insert", f.getlocal(19)._sub(ONE), f.getlocal(7));
                }
                else {

                    f.setline(490);
                    // Below the top level, a named element that starts X begins a struct array: X
                    // = [{NAME: V}].
                    if (f.getlocal(4)._gt(ZERO).__nonzero__()) {

                        f.setline(491);
                        f.setlocal(3, new PyList(Py.EmptyObjects));

                        f.setline(492);
                        f.getlocal(3).invoke("insert", f.getlocal(19)._sub(ONE), new PyDictionary(new PyObject[] {f.getlocal(27), f.getlocal(7)}));
                    }
                    else {

                        f.setline(493);
                        if (f.getlocal(4)._eq(ZERO).__nonzero__()) {

                            // At level 0 X becomes V itself, so the root element's name is
                            // dropped. IDX is always 1 here because of the reset above, so the IDX
                            // > 1 case does not occur.
                            f.setline(496);
                            if (f.getlocal(19)._eq(ONE).__nonzero__()) {

                                f.setline(497);
                                f.setlocal(3, f.getlocal(7));
                            }
                            else {

                                f.setline(500);
                                if (f.getlocal(19)._gt(ONE).__nonzero__()) {

                                    f.setline(501);
                                    f.setlocal(3, new PyList(Py.EmptyObjects));

                                    f.setline(502);
                                    f.getlocal(3).invoke("insert", f.getlocal(19)._sub(ONE), new PyList(new PyObject[] {f.getlocal(7)}));
                                }
                            }
                        }
                    }
                }
            }
            else {

                f.setline(506);
                if (f.getlocal(27)._eq(ITEM).__nonzero__()) {

                    f.setline(510);
                    // IDX 1 on a non-empty X starts X over as [V]. In 'on' mode items carry idx 1,
                    // 2, and so on, so only the first item gets here.
                    if (f.getlocal(19)._eq(ONE).__nonzero__()) {

                        f.setline(511);
                        f.setlocal(3, new PyList(Py.EmptyObjects));

                        f.setline(512);
                        f.getlocal(3).invoke("insert", f.getlocal(19)._sub(ONE), f.getlocal(7));
                    }
                    else {

                        f.setline(516);
                        // Later items are inserted at idx-1, and an X that is not a list is
                        // wrapped first. Items with idx 1, 2 and 3 build [v1, v2, v3].
                        if (f.getlocal(19)._gt(ONE).__nonzero__()) {

                            f.setline(518);
                            if (f.getglobal("isinstance").__call__(f.getlocal(3), f.getglobal("ListType")).__not__().__nonzero__()) {

                                f.setline(519);
                                f.setlocal(3, new PyList(new PyObject[] {f.getlocal(3)}));
                            }

                            f.setline(520);
                            f.getlocal(3).invoke("insert", f.getlocal(19)._sub(ONE), f.getlocal(7));
                        }
                    }
                }
                else {

                    f.setline(525);
                    if (f.getlocal(4)._gt(ZERO).__nonzero__()) {

                        f.setline(526);
                        // When X has fewer than IDX entries, a new dict {NAME: V} is inserted as
                        // the next struct array entry. Otherwise NAME becomes a field of the
                        // existing dict X[IDX-1]. For example, in 'off' mode the children a, b, a
                        // give [{'a': ..., 'b': ...}, {'a': ...}].
                        if (f.getglobal("len").__call__(f.getlocal(3))._lt(f.getlocal(19)).__nonzero__()) {

                            f.setline(527);
                            f.getlocal(3).invoke("insert", f.getlocal(19)._sub(ONE), new PyDictionary(new PyObject[] {f.getlocal(27), f.getlocal(7)}));
                        }
                        else {

                            f.setline(529);
                            f.getlocal(3).__getitem__(f.getlocal(19)._sub(ONE)).__setitem__(f.getlocal(27), f.getlocal(7));
                        }
                    }
                    else {

                        f.setline(530);
                        if (f.getlocal(4)._eq(ZERO).__nonzero__()) {

                            // X is already set at level 0 only when more than one element is
                            // processed at that level or a caller supplies X; xml_parse passes a
                            // single root.
                            f.setline(533);
                            if (f.getlocal(19)._eq(ONE).__nonzero__()) {

                                f.setline(534);
                                PyObject bothDicts = f.getglobal("isinstance").__call__(f.getlocal(3), f.getglobal("DictType"));
                                if (bothDicts.__nonzero__()) {
                                    bothDicts = f.getglobal("isinstance").__call__(f.getlocal(7), f.getglobal("DictType"));
                                }
                                // When both X and V are dicts, V's keys are copied into X and
                                // later values win. Otherwise V replaces X.
                                if (bothDicts.__nonzero__()) {

                                    f.setline(536);
                                    PyObject items = f.getlocal(7).invoke("items");
                                    for (int j = 0; ; j++) {
                                        f.setline(536);
                                        PyObject item = items.__finditem__(j);
                                        if (item == null) {
                                            break;
                                        }
                                        PyObject[] pair = Py.unpackSequence(item, 2);
                                        f.setlocal(17, pair[0]);
                                        f.setlocal(33, pair[1]);

                                        f.setline(537);
                                        f.getlocal(3).__setitem__(f.getlocal(17), f.getlocal(33));
                                    }
                                }
                                else {

                                    f.setline(539);
                                    f.setlocal(3, f.getlocal(7));
                                }
                            }
                            else {

                                f.setline(541);
                                if (f.getlocal(19)._gt(ONE).__nonzero__()) {

                                    f.setline(543);
                                    if (f.getglobal("isinstance").__call__(f.getlocal(3), f.getglobal("ListType")).__not__().__nonzero__()) {

                                        f.setline(544);
                                        f.getlocal(3).__setitem__(f.getlocal(19)._sub(ONE), new PyList(new PyObject[] {f.getlocal(7)}));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            f.setline(546);
            // V tracks X after each element, so the value returned is X once the last element has
            // been merged.
            f.setlocal(7, f.getlocal(3));
        }

        f.setline(547);
        return f.getlocal(7);
    }

    /**
     * The predicate for filter in _element2var: true when the dict y has the key n, where n
     * defaults to the element name bound when the function was created.
     */
    public PyObject f$8(PyFrame f) {

        f.setline(0);
        return f.getlocal(0).invoke("has_key", f.getlocal(1));
    }

    /**
     * Keeps only the dicts in X, so that f$8 calls has_key only on dicts.
     */
    public PyObject f$9(PyFrame f) {

        f.setline(0);
        return f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("DictType"));
    }

    /**
     * Used with filter on the flattened value: any dict found makes containsDict true and switches
     * to the manual fill.
     */
    public PyObject f$10(PyFrame f) {

        f.setline(0);
        return f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("DictType"));
    }

    /**
     * Joins a row of single characters into one string, using EMPTY as the separator.
     */
    public PyObject f$11(PyFrame f) {

        f.setline(0);
        return EMPTY.invoke("join", f.getlocal(0));
    }

    /**
     * Maps the name in a type attribute to the Jython type object that _element2var compares by
     * identity. Several names share a target: logical, boolean and integer map to int, and cell
     * and sparse map to list. An unknown name raises XMLToolboxError naming T.
     */
    public PyObject _xml2jythontype$12(PyFrame f) {

        f.setline(551);

        f.setline(556);
        f.setlocal(2, new PyDictionary(new PyObject[] {CHAR, f.getglobal("StringType"), DOUBLE, f.getglobal("FloatType"), STRUCT, f.getglobal("DictType"), CELL, f.getglobal("ListType"), COMPLEX, f.getglobal("ComplexType"), LOGICAL, f.getglobal("IntType"), SPARSE, f.getglobal("ListType"), INTEGER, f.getglobal("IntType"), BOOLEAN, f.getglobal("IntType")}));

        try {
            f.setline(561);
            return f.getlocal(2).__getitem__(f.getlocal(0));
        } catch (Throwable t) {
            PyException exc = Py.setException(t, f);
            if (Py.matchException(exc, f.getglobal("KeyError"))) {

                f.setline(563);
                throw Py.makeException(f.getglobal("XMLToolboxError").__call__(UNSUPPORTED_TYPE_PREFIX._add(f.getglobal("str").__call__(f.getlocal(0)))));
            }
            else {
                throw exc;
            }
        }
    }

    /**
     * Flattens nested lists depth-first: [1, [2, [3]], []] gives [1, 2, 3]. A non-list L gives
     * [L].
     */
    public PyObject _flatten$13(PyFrame f) {

        f.setline(566);
        // The test compares exact types, so a tuple counts as a single item and is not opened:
        // [(1, 2)] stays [(1, 2)].
        if (f.getglobal("type").__call__(f.getlocal(0))._ne(f.getglobal("type").__call__(new PyList(Py.EmptyObjects))).__nonzero__()) {

            f.setline(566);
            return new PyList(new PyObject[] {f.getlocal(0)});
        }
        else {

            f.setline(567);
            if (f.getlocal(0)._eq(new PyList(Py.EmptyObjects)).__nonzero__()) {

                f.setline(567);
                return f.getlocal(0);
            }
            else {

                f.setline(568);
                // Each entry is flattened, and the results are joined with + through reduce. Empty
                // sublists add nothing, and a list holding only [] gives [].
                return f.getglobal("reduce").__call__(new PyFunction(f.f_globals, Py.EmptyObjects, f$14), f.getglobal("map").__call__(f.getglobal("_flatten"), f.getlocal(0)));
            }
        }
    }

    /**
     * Concatenates two lists; reduce in _flatten uses it to join the flattened pieces.
     */
    public PyObject f$14(PyFrame f) {

        f.setline(0);
        return f.getlocal(0)._add(f.getlocal(1));
    }

    /**
     * Checks the filename, resolves it to an existing file (trying an added .xml), reads the whole
     * file and returns xml_parse's result for its text. attswitch and struct_type are passed on
     * unchanged. An empty filename returns None without touching the file system.
     */
    public PyObject xml_load$15(PyFrame f) {

        f.setline(573);

        f.setline(582);
        // The message is the same as in xml_parse, so both report a non-string first argument
        // identically.
        if (f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("StringType")).__not__().__nonzero__()) {
            f.setline(583);
            throw Py.makeException(f.getglobal("XMLToolboxError").__call__(FIRST_ARG_STRING_MSG));
        }
        else {
            f.setline(584);
            if (f.getlocal(0)._eq(EMPTY).__nonzero__()) {
                f.setline(585);
                return Py.None;
            }
            else {
                f.setline(588);
                // .xml is added only when the given name is not an existing file and does not
                // already end in .xml. A missing 'data' becomes 'data.xml', and a missing
                // 'data.txt' becomes 'data.txt.xml'.
                if (f.getglobal("isfile").__call__(f.getlocal(0)).__not__().__nonzero__()) {

                    f.setline(589);
                    if (f.getglobal("splitext").__call__(f.getlocal(0)).__getitem__(ONE)._ne(XML_EXT).__nonzero__()) {

                        f.setline(590);
                        f.setlocal(0, f.getlocal(0)._add(XML_EXT));
                    }
                }

                f.setline(593);
                // The error message names the final path, including any added extension.
                if (f.getglobal("isfile").__call__(f.getlocal(0)).__not__().__nonzero__()) {
                    f.setline(594);
                    throw Py.makeException(f.getglobal("XMLToolboxError").__call__(XML_LOAD_NOT_FOUND._add(f.getlocal(0))));
                }
                else {
                    f.setline(597);
                    // The file is read completely and closed before parsing, so xml_parse works on
                    // a string in memory.
                    f.setlocal(4, f.getglobal("open").__call__(f.getlocal(0), READ_MODE));

                    f.setline(598);
                    f.setlocal(5, f.getlocal(4).invoke("read"));

                    f.setline(599);
                    f.getlocal(4).invoke("close");

                    f.setline(602);
                    // An empty file gives an empty string, which xml_parse returns as None.
                    // Malformed content raises XMLToolboxError from xml_parse.
                    f.setlocal(3, f.getglobal("xml_parse").__call__(f.getlocal(5), f.getlocal(1), f.getlocal(2)));

                    f.setline(604);
                    return f.getlocal(3);
                }
            }
        }
    }

    /**
     * Checks the filename, makes sure it ends in .xml, converts data with xml_format and writes
     * the text to that file. It always returns None, and an empty filename writes nothing.
     */
    public PyObject xml_save$16(PyFrame f) {

        f.setline(609);

        f.setline(618);
        if (f.getglobal("isinstance").__call__(f.getlocal(0), f.getglobal("StringType")).__not__().__nonzero__()) {
            f.setline(619);
            throw Py.makeException(f.getglobal("XMLToolboxError").__call__(FILENAME_MSG));
        }
        else {
            f.setline(620);
            if (f.getlocal(0)._eq(EMPTY).__nonzero__()) {
                f.setline(621);
                return Py.None;
            }
            else {
                f.setline(624);
                // Unlike xml_load, the extension is added without checking whether a file exists,
                // and the comparison is case-sensitive: 'out' becomes 'out.xml' and 'out.XML'
                // becomes 'out.XML.xml'.
                if (f.getglobal("splitext").__call__(f.getlocal(0)).__getitem__(ONE)._ne(XML_EXT).__nonzero__()) {

                    f.setline(625);
                    f.setlocal(0, f.getlocal(0)._add(XML_EXT));
                }

                f.setline(628);
                // The root element gets the default name "root"; the XML is made before the file is opened.
                PyObject xml = f.getglobal("xml_format").__call__(f.getlocal(1), f.getlocal(2));
                // Because xml_format has already run, a conversion error leaves any existing file
                // unchanged. Opening with 'w' replaces earlier content.
                f.setlocal(3, f.getglobal("open").__call__(f.getlocal(0), WRITE_MODE));

                f.setline(629);
                f.getlocal(3).invoke("write", xml);

                f.setline(630);
                f.getlocal(3).invoke("close");
                return Py.None;
            }
        }
    }

    /**
     * Returns the module global __version__ set in the module body from VERSION, not the
     * TB_VERSION written into XML.
     */
    public PyObject gd_xml_version$17(PyFrame f) {

        f.setline(635);

        f.setline(641);
        return f.getglobal("__version__");
    }

    /**
     * The body defines nothing; the empty namespace it returns becomes the class dictionary.
     */
    public PyObject EmptyClass$18(PyFrame f) {

        f.setline(646);
        return f.getf_locals();
    }

    /**
     * Like EmptyClass, the body only returns its namespace; the Exception base and docstring come
     * from Py.makeClass in f$0.
     */
    public PyObject XMLToolboxError$19(PyFrame f) {

        f.setline(651);

        f.setline(652);
        return f.getf_locals();
    }

    /**
     * Returns the module body's code object.
     */
    public PyCode getMain() {
        return f$0;
    }

    /**
     * Each case number equals the index given to Py.newCode for that body. An unknown index
     * returns null, and a new function needs both a code object and a case here.
     */
    public PyObject call_function(int index, PyFrame f) {
        switch (index) {
            case 0:
                return f$0(f);
            case 1:
                return xml_format$1(f);
            case 2:
                return _var2element$2(f);
            case 3:
                return _jython2xmltype$3(f);
            case 4:
                return _getsize$4(f);
            case 5:
                return xml_parse$5(f);
            case 6:
                return _dict2obj$6(f);
            case 7:
                return _element2var$7(f);
            case 8:
                return f$8(f);
            case 9:
                return f$9(f);
            case 10:
                return f$10(f);
            case 11:
                return f$11(f);
            case 12:
                return _xml2jythontype$12(f);
            case 13:
                return _flatten$13(f);
            case 14:
                return f$14(f);
            case 15:
                return xml_load$15(f);
            case 16:
                return xml_save$16(f);
            case 17:
                return gd_xml_version$17(f);
            case 18:
                return EmptyClass$18(f);
            case 19:
                return XMLToolboxError$19(f);
            default:
                return null;
        }
    }
}
