/*
 * Implements a Python module, run by the Jython runtime, that gives scripts commands to archive,
 * retrieve, query, group, share, mark for deletion and set up data held by Java client classes
 * such as GdArchive, GdRetrieve, QueryOracle and GdDatagroup. f$0 is the module body: it imports
 * helpers and binds each function object into the module globals, and call_function maps each code
 * object's index back to the Java method holding its body. Most public commands first call
 * _checkproxy and validate their arguments. They then pass XML built by the gdxml module, or raw
 * IDs, to a client object, and turn any Java exception into one carrying only its message. Query
 * results come back through _convert_xml and gdxml.xml_parse as lists that gd_display can print.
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
 * Holds each function body of the module as a Java method. The PyCode objects built in the static
 * block carry an index that call_function uses to find the matching method, so the index given to
 * Py.newCode and the case in the switch must stay in step when a function is added or moved.
 */
public class gddatabase$py extends PyFunctionTable implements PyRunnable {
    /**
     * Single shared instance passed to every Py.newCode call as the function table. Code objects
     * dispatch back into it, so all function bodies run on this one object, which has no fields of
     * its own and keeps per-call state only in the PyFrame it is given.
     */
    static final gddatabase$py self = new gddatabase$py();
    /**
     * File name handed to every Config constructor in the module; gd_dbsetup constructs Config
     * from it both before and after copying the configuration files into the user's directory.
     */
    static final PyString CLIENT_CONFIG = Py.newString("ClientConfig.xml");
    /**
     * Doc strings such as this one are attached to the function objects created in the module
     * body; the helpers that have none are given null in their place.
     */
    static final PyString CONVERT_XML_DOC = Py.newString("A utility method used for tranforming an xml string with XSLT.");
    static final PyString GEODISE_DIR = Py.newString(".geodise");
    static final PyString GROUPS = Py.newString("groups");
    /**
     * Closes the prompt that gd_dbsetup builds with DEFAULT_PREFIX around the current default,
     * giving for example 'Press return to accept the default (server.domain.com):'.
     */
    static final PyString DEFAULT_SUFFIX = Py.newString("):");
    static final PyString LOCALPATH_ARG_MSG = Py.newString("2nd argument, localpath, must be a string.");
    static final PyString ARGUMENT_MSG = Py.newString("argument.");
    static final PyString ERROR_DOC = Py.newString("Base class for errors in the Database Toolbox");
    /**
     * Appended to the existing path in _check_overwrite; the bracketed y reflects that an empty
     * reply is treated the same as 'y'.
     */
    static final PyString OVERWRITE_PROMPT = Py.newString(" already exists. Do you want to overwrite it? y/n [y]: ");
    static final PyString CREATE_DATE = Py.newString("createDate");
    static final PyString ACCESS_USERS_MSG = Py.newString("['access']['users'] must be a string ");
    static final PyString DATAGROUPNAME = Py.newString("datagroupname");
    static final PyString DATAGROUP = Py.newString("datagroup");
    static final PyString CANNOT_DISPLAY_MSG = Py.newString("*** Cannot display variable ***");
    static final PyString FILES = Py.newString("files");
    static final PyString LOCATE_FAILED_MSG = Py.newString("Could not locate file with ID ");
    static final PyString NO_MORE_RESULTS_MSG = Py.newString("*** No more results. ***");
    static final PyString HOSTDIR_PROMPT_END = Py.newString("where files will be stored.");
    static final PyString GD_QUERYDELETED_DOC = Py.newString("Query metadata or data structures that are marked for deletion.\n    \n    query        -- Query string of the form 'field.subfield = value'. See \n                    gd_query for more details.               \n    datasource   -- Type of metadata to query: 'file', 'varmeta' (metadata\n                    about variables), 'datagroup' or 'monitor' (a special\n                    type of datagroup). To query variables set to 'var'.\n    resultfields -- A string containing a comma separated list of fields \n                    (dictionary keys) to return for each matching result. \n                    The default, * returns all fields and standard.* \n                    returns all standard metadata fields.\n    Returns a list of matching metadata dictionaries or variables.\n    \n    This command has has exactly the same functionality as gd_query but \n    performs the queries over data that has been marked for deletion using \n    the gd_markfordeletion function.\n    ");
    static final PyString GD_DISPLAY_DOC = Py.newString("\n    Display query results in an easy to read format.\n    \n    qresults -- A list of dictionaries (e.g. query results) or a single \n                dictionary (e.g. one query result).\n    ");
    /**
     * XSLT file name that gd_query and gd_querydeleted hand to _convert_xml; how the name is
     * resolved to a file is left to XmlTransformer.
     */
    static final PyString XML2MATLAB_XSL = Py.newString("XML2Matlab.xsl");
    static final PyString CHANGE_VALUES_MSG = Py.newString("If you want to change these values just run gd_dbsetup again.");
    static final PyString SECOND_ARG_STRINGS_MSG = Py.newString("The second argument must be a string or a list of strings.");
    static final PyString CUSTOM = Py.newString("custom");
    static final PyString PROMPT_ARG_MSG = Py.newString("Prompt argument can only have one ");
    /**
     * Joined between the metadata section name and an ID in _getlocalname, giving a query string
     * such as 'standard.ID = abc'.
     */
    static final PyString ID_EQUALS = Py.newString(".ID = ");
    static final PyString GD_UNMARKFORDELETION_DOC = Py.newString("Recover data marked for deletion.\n    \n    IDs -- A single ID or list of IDs. The corresponding files, variables \n           and datagroups are no longer marked for deletion from the \n           archive.\n    Returns the total number of IDs successfully unmarked, and displays \n    warning messages for those that were unsuccessful.\n    \n    This function is only applicable for data that has not already been \n    permanently deleted from the archive by an administrator.  \n    ");
    /**
     * _get_db_path treats a sys.path entry as the module's directory when it holds either this
     * class file name or SOURCE_MODULE.
     */
    static final PyString COMPILED_MODULE = Py.newString("gddatabase$py.class");
    /**
     * Placeholder host directory; gd_dbsetup compares the hostdir read after copying with it to
     * decide whether the value read before copying should be offered as the default instead.
     */
    static final PyString DUMMY_HOSTDIR = Py.newString("/remote/archive/directory");
    static final PyString FORMAT = Py.newString("format");
    static final PyString DISP_STRUCT_DOC = Py.newString("Recursively displays contents of a dictionary or object. ");
    static final PyString DG = Py.newString("dg");
    static final PyString GETLOCALNAME_DOC = Py.newString("Get the original name of the file from the database.");
    static final PyString OR_LIST_MSG = Py.newString("or a list of strings.");
    static final PyString DATAGROUPS = Py.newString("datagroups");
    static final PyString QUOTED_FILE = Py.newString("'file'.");
    static final PyString VALUE_SEP = Py.newString("value, ");
    static final PyString INVALID_FILENAME_MSG = Py.newString("' is not a valid filename.");
    static final PyString CONTENT_HEADER = Py.newString("*** Content of the dictionary ***");
    static final PyString HOSTNAME_PROMPT = Py.newString("hostname>>> ");
    static final PyString SOURCE_MODULE = Py.newString("gddatabase.py");
    static final PyString GD_DBSETUP_DOC = Py.newString("Copy configuration files to <userhome>/.geodise.\n    \n    hostprompt -- A flag indicating whether to prompt user for the Globus\n                  server and directory where gd_archive will store data \n                  files (0 to turn off prompt and use default values).\n    \n    This command creates a .geodise directory in the user\u2019s home directory \n    if one does not exist then copies the necessary configuration files \n    into it. Example locations for the .geodise directory are:\n        Windows - C:\\Documents and Settings\\your_username\\.geodise\n        Linux   - $HOME/.geodise\n    ");
    static final PyString GD_QUERY_DOC = Py.newString("Query archived metadata or data structures.\n    \n    query        -- Query string of the form 'field.subfield = value'. \n                    More than one query condition can be included with &, \n                    and = can be replaced with other comparisson operators: \n                        =        - Equal to\n                        !=       - Not equal to\n                        >        - Greater than\n                        <        - Less than\n                        >=       - Greater than or equal to\n                        <=       - Less than or equal to\n                        like     - Similar to\n                        not like - Not similar to\n                     Use the following wildcards with like and not like:\n                        _        - Match any single character\n                        %        - Match any string of any length                  \n    datasource   -- Type of metadata to query: 'file', 'varmeta' (metadata\n                    about variables), 'datagroup' or 'monitor' (a special\n                    type of datagroup). To query variables set to 'var'.\n    resultfields -- A string containing a comma separated list of fields \n                    (dictionary keys) to return for each matching result. \n                    The default, * returns all fields and standard.* \n                    returns all standard metadata fields.\n    Returns a list of matching metadata dictionaries or variables.\n    \n    Call gd_query() with no input arguments to start the query GUI, a \n    graphical interface for querying. \n    ");
    static final PyString PARENT_DIR = Py.newString("..");
    static final PyString VERSION_FIELD = Py.newString("version");
    static final PyString LOCAL_NAME = Py.newString("localName");
    static final PyString FILE_PATH_OR_VAR_MSG = Py.newString("(representing a file path) or a variable.\nTo archive a ");
    static final PyString GD_DB_VERSION_DOC = Py.newString("Get Geodise Database Toolbox version number.\n    \n    Returns the version of the current Geodise Database Toolbox for Jython \n    release as a string of the form MAJOR.MINOR.POINT.\n    ");
    static final PyString COMMENT = Py.newString("comment");
    static final PyString FILE = Py.newString("file");
    static final PyString VARDATA_ROOT = Py.newString("vardata_root");
    static final PyString HOSTDIR = Py.newString("hostdir");
    static final PyString HOSTDIR_PROMPT = Py.newString("hostdir>>> ");
    static final PyString INVALID_FIELD_MSG = Py.newString(" is an invalid field name.");
    static final PyString VAR_DATATYPE_MSG = Py.newString("[datagroupID], 'var').");
    static final PyString YES = Py.newString("y");
    static final PyString ANSWER_Y_OR_N_MSG = Py.newString("Please answer y or n");
    static final PyString CHECK_OVERWRITE_DOC = Py.newString("Prompt user on whether to overwrite an existing file.");
    static final PyString FIRST_ARG_MSG = Py.newString("First argument must be a string ");
    static final PyString LOCALPATH_GIVEN_MSG = Py.newString("localpath has been specified so ");
    /**
     * Placeholder host name, compared in gd_dbsetup the same way as DUMMY_HOSTDIR but for the
     * hostname setting.
     */
    static final PyString DUMMY_HOSTNAME = Py.newString("server.domain.com");
    static final PyString QUIT = Py.newString("q");
    static final PyString SUBDATAGROUPS = Py.newString("subdatagroups");
    static final PyString COLON_SEP = Py.newString(": ");
    static final PyString NO = Py.newString("n");
    static final PyString FIRST_ARG_STRINGS_MSG = Py.newString("The first argument must be a string or a list of strings.");
    static final PyString DATAGROUPID_ARG_MSG = Py.newString("3rd argument, datagroupID, must be a string.");
    static final PyString DEFAULT_PREFIX = Py.newString("Press return to accept the default (");
    static final PyString HOSTNAME_PROMPT_MSG = Py.newString("Enter the name of the Globus GT2 server where files will be archived.");
    static final PyString OUTPUT_XMLROOT = Py.newString("output_xmlroot");
    static final PyString HOSTNAME = Py.newString("hostname");
    static final PyString GD_DATAGROUPADD_DOC = Py.newString("Add an archived file, variable or subdatagroup to a datagroup.\n    \n    datagroupID -- Unique identifier of the datagroup.\n    dataID      -- Unique identifier of the file, variable or subdatagroup\n                   to add to the datagroup.\n    Returns 1 if the operation was successful and 0 if it failed (for \n    example if the datagroup does not exist).\n    ");
    /**
     * Passed as the third argument to gdxml.xml_parse for every query result parsed in gd_query
     * and gd_querydeleted.
     */
    static final PyString STRUCT_DICT = Py.newString("d");
    /**
     * Set as the module's __doc__ at the start of the module body.
     */
    static final PyString MODULE_DOC = Py.newString("The Geodise Database Toolbox for Jython.\n\nThe Geodise Database Toolbox for Jython provides client functionality\nfor archiving, querying, retrieving, grouping, and sharing data in an\narchive. Metadata and data structures are stored in a database accessed \nthough Web services and files are stored on a Globus enabled server.\n\nMain Database Toolbox functions\n    - gd_archive:      Archive a file or variable with some metadata\n    - gd_retrieve:     Retrieve a file, variable or metadata from the \n                       archive to the local machine \n    - gd_query:        Query archived metadata or data structures\n    - gd_display:      Display query results in an easy to read format\n    - gd_datagroup:    Create a datagroup (used to group related data)\n    - gd_datagroupadd: Add an archived file, variable or subdatagroup to a \n                       datagroup\n    - gd_addusers:     Grant users or user groups permission to query or \n                       retrieve a file, variable or datagroup\n                   \nAdministrative functions\n    - gd_dbsetup:           Copy configuration files to <userhome>/.geodise\n    - gd_db_version:        Get Geodise Database Toolbox version number\n    - gd_markfordeletion:   Mark data for deletion from the archive\n    - gd_unmarkfordeletion: Recover data marked for deletion\n    - gd_querydeleted:      Query metadata or data structures that are \n                            marked for deletion\n");
    static final PyString CHECKPROXY_DOC = Py.newString(" Test that a valid proxy certificate exists. ");
    static final PyString EMPTY_RESULT_MSG = Py.newString(" *** Query result is empty.");
    static final PyString DATATYPE_ARG_MSG = Py.newString("3rd argument, datatype, must be ");
    static final PyString GD_ARCHIVE_DOC = Py.newString("\n    Archive a file or variable with some metadata.\n\n    localdata   -- Filename or variable to archive\n    metadata    -- Metadata dictionary which can later be queried with \n                   gd_query. May contain any user defined metadata plus two \n                   optional special subdictionaries, standard and access, \n                   which may only contain the following optional entries:\n                       standard:\n                           comment   - comment about file or variable\n                           version   - version of file or variable\n                           tree      - user defined heirarchy path e.g.\n                                       'myuserID/designs/testmodel'\n                           localName - filename to use when retrieving the \n                                       file (default = original filename)\n                           format    - format of file (default = \n                                       file extension)\n                       access:\n                           users     - user ID string or list of user IDs \n                                       allowed to access the data\n                           groups    - user group string (e.g. allusers) or\n                                       list of user groups allowed to \n                                       access the data\n    datagroupID -- ID of datagroup to add file or variable to\n    datatype    -- Set to 'var' if localdata is a string variable, to\n                   indicate it is not a filename.\n    Returns a unique identifier which can be used to retrieve the file or \n    variable with gd_retrieve.  \n    ");
    static final PyString TREE = Py.newString("tree");
    static final PyString STRING_VAR_MSG = Py.newString("string variable use gd_archive (v, [metadata], ");
    static final PyString HOSTDIR_SET_MSG = Py.newString("hostdir set to ");
    static final PyString GD_RETRIEVE_DOC = Py.newString("Retrieve a file, variable or metadata from the archive to the local \n    machine. \n    \n    ID        -- ID of file, variable or metadata to retrieve. ID can be \n                 found in queried metadata as ['standard']['ID'] and is \n                 also returned by gd_archive.\n    localpath -- Filename or directory to retrieve file to. If directory \n                 then original filename (['standard']['localName']) used.\n    datatype  -- Type of data to retrieve (file, var or metadata). Only \n                 metadata need be specified as the others are autodetected.\n    prompt    -- Set to 'overwrite' to overwrite an existing local file \n                 without prompting.\n    Returns the retrieved file's new location, the retrieved variable, or\n    the retrieved metadata as a dictionary.\n    ");
    /**
     * Java system property whose value, converted with str, is the home directory that receives
     * the .geodise settings directory.
     */
    static final PyString USER_HOME = Py.newString("user.home");
    static final PyString QUIT_UPPER = Py.newString("Q");
    static final PyString SETUP_COMPLETE_MSG = Py.newString("Database Toolbox setup complete.");
    static final PyString GD_ADDUSERS_DOC = Py.newString("Grant users or user groups permission to query or retrieve a file, \n    variable or datagroup.\n    \n    dataID     -- ID of the archived file, variable or datagroup to grant\n                  query and retrieve permissions on.\n    users      -- A user ID or list of user IDs (or a user group ID or list\n                  of group IDs) who will be granted permission. \n    accesstype -- Set to 'groups' to grant access to user groups rather\n                  than users.\n    Returns 1 if successful, or 0 if failed (for example a user already has \n    permission). All valid user IDs or group IDs are granted permission, \n    and a warning message is displayed for any that fail.\n    ");
    static final PyString ACCESS = Py.newString("access");
    static final PyString METADATA_TYPE = Py.newString("metadataType");
    /**
     * Used as the file name of every code object and stored as the module's __file__, so
     * tracebacks name this path; the module never reads it to locate files, which _get_db_path
     * does through sys.path instead.
     */
    static final PyString SOURCE_FILE = Py.newString("D:\\GEODISE\\GEODISE10\\GeodiseLabPyMaster\\GeodiseLabPy-1.0.2\\bin\\gddatabase.py");
    static final PyString INDENT = Py.newString("  ");
    static final PyString NOT_DISPLAYABLE_MSG = Py.newString("*** Not a dictionary or an instance, cannot be displayed. ***");
    /**
     * Shown by gd_display between list items; a reply of 'q' or 'Q' stops the listing, anything
     * else shows the next item.
     */
    static final PyString CONTINUE_PROMPT = Py.newString("Press ENTER to continue ..., q to quit: ");
    static final PyString NO_QUERY_GUI_MSG = Py.newString("Query GUI not available for gd_querydeleted");
    static final PyString USERS = Py.newString("users");
    static final PyString OR_SEP = Py.newString(" or ");
    static final PyString GET_CUSTOM_METADATA_DOC = Py.newString("Get a dictionary conataining just the user defined metadata");
    static final PyString SAVE_WHERE_MSG = Py.newString("specify where it should be saved as the second ");
    static final PyString GD_DATAGROUP_DOC = Py.newString("Create a datagroup (used to group related data).\n     \n    A datagroup is used to logically group together archived files, \n    variables and subdatagroups.\n    \n    datagroupname -- User defined identifier for the datagroup\n    metadata      -- Metadata dictionary which can later be queried with \n                     gd_query. May contain any user defined metadata plus \n                     two optional special subdictionaries, standard and \n                     access, which may only contain the following optional \n                     entries:\n                       standard:\n                           comment   - comment about file or variable\n                           version   - version of file or variable\n                           tree      - user defined heirarchy path e.g.\n                                       'myuserID/designs/testmodel'\n                       access:\n                           users     - user ID string or list of user IDs \n                                       allowed to access the data\n                           groups    - user group string (e.g. allusers) or\n                                       list of user groups allowed to \n                                       access the data\n    datagrouptype -- Set to 'monitor' to make datagroup monitorable. Extra \n                     index information is stored to make it easier to find\n                     the most recent batch of data.\n    Returns a unique identifier which can be used to add files, variables \n    and subdatagroups to the datagroup.\n    ");
    static final PyString COMMA_SEP = Py.newString(", ");
    static final PyString FILESERVER = Py.newString("fileserver");
    static final PyString BYTE_SIZE = Py.newString("byteSize");
    static final PyString GD_MARKFORDELETION_DOC = Py.newString("Mark data for deletion from the archive.\n    \n    IDs -- A single ID or list of IDs. The corresponding files, variables \n           and datagroups are marked for deletion from the archive.\n    Returns the total number of IDs successfully marked for deletion, and \n    displays warning messages for those that were unsuccessful.\n    \n    Once data is marked for deletion it is no longer visible using \n    gd_query, gd_retrieve or any other Database Toolbox functions (apart \n    from gd_unmarkfordeletion or gd_querydeleted). The data is then \n    eligible for permanent deletion by an administrator.\n    ");
    static final PyString RETRIEVE_FILE_MSG = Py.newString("To retrieve a file you need to ");
    static final PyString TOTAL_SUFFIX = Py.newString(") ***");
    static final PyString DOT = Py.newString(".");
    static final PyString OVERWRITE = Py.newString("overwrite");
    static final PyString ALL_FIELDS = Py.newString("*");
    static final PyString FILE_METADATA = Py.newString("file_metadata");
    static final PyString DATAGROUPNAME_ARG_MSG = Py.newString("1st argument, datagroupname, must be a string.");
    static final PyString METADATA_ARG_MSG = Py.newString("2nd argument, metadata, must be an object or a dictionary or ");
    static final PyString QUOTE = Py.newString("'");
    /**
     * Used by _check_overwrite after an 'n' answer; 'q' returns '' to cancel and an empty reply
     * asks the overwrite question again.
     */
    static final PyString NEW_FILEPATH_PROMPT = Py.newString("Please enter a new filepath (or q to quit): ");
    static final PyString CREATE_PROXY_MSG = Py.newString("to create one.");
    static final PyString SPACE = Py.newString(" ");
    /**
     * Bound to the module global __version__ by the module body and returned unchanged by
     * gd_db_version.
     */
    static final PyString VERSION = Py.newString("0.3.0");
    static final PyString NOT_ON_PATH_MSG = Py.newString("gddatabase not present on sys.path");
    static final PyString VARMETA = Py.newString("varmeta");
    static final PyString PROXY_REQUIRED_MSG = Py.newString("A valid proxy certificate is required. Run gd_createproxy() ");
    static final PyString TOTAL_PREFIX = Py.newString("(Total dictionaries: ");
    static final PyString SAVE_WHERE_ARG_MSG = Py.newString("specify where it should be saved as the second argument.");
    static final PyString METADATA = Py.newString("metadata");
    static final PyString HOSTNAME_SET_MSG = Py.newString("hostname set to ");
    static final PyString STANDARD = Py.newString("standard");
    static final PyString VARS = Py.newString("vars");
    static final PyString VAR = Py.newString("var");
    static final PyString EMPTY_NONE_MSG = Py.newString("empty (None).");
    static final PyString HOSTDIR_PROMPT_MSG = Py.newString("Enter the name an existing directory on ");
    static final PyString ACCESS_GROUPS_MSG = Py.newString("['access']['groups'] must be a string ");
    /**
     * Appended to a data kind to form a Config key: 'file' gives 'file_root', 'varmeta' gives
     * 'varmeta_root' and 'datagroup' gives 'datagroup_root'; the values read under these keys
     * become the root argument given to gdxml.xml_format for standard metadata.
     */
    static final PyString ROOT_SUFFIX = Py.newString("_root");
    /**
     * Number of retries after a DuplicateIDException in gd_archive and gd_datagroup; range(1,
     * THREE + 1) yields 1, 2 and 3, so three fresh IDs are tried.
     */
    static final PyInteger THREE = Py.newInteger(3);
    static final PyString CONTENT_OF_PREFIX = Py.newString("*** Content of dictionary ");
    static final PyString ID_ARG_MSG = Py.newString("1st argument, ID, must be a string.");
    static final PyInteger ONE = Py.newInteger(1);
    /**
     * Empty string used as the default of several optional arguments and as a falsy result;
     * _check_overwrite returns it when the user quits, which gd_retrieve turns into a None return
     * without downloading.
     */
    static final PyString EMPTY = Py.newString("");
    static final PyInteger ZERO = Py.newInteger(0);
    /**
     * Code object for the module body with no local names and index 0, which call_function maps to
     * f$0; getMain returns it so the runtime runs this body first.
     */
    static final PyCode f$0 = Py.newCode(0, new String[0],
            SOURCE_FILE.toString(), "?", 0, false, false,
            gddatabase$py.self, 0, null, null, 0, 0);
    /**
     * One code object per function, lambda and class body, each created in the static block below
     * with its argument count, ordered local names and dispatch index.
     */
    static final PyCode gd_archive$1;
    static final PyCode gd_retrieve$2;
    static final PyCode gd_query$3;
    static final PyCode gd_display$4;
    static final PyCode gd_datagroup$5;
    static final PyCode gd_datagroupadd$6;
    static final PyCode gd_addusers$7;
    static final PyCode gd_dbsetup$8;
    static final PyCode _get_db_path$9;
    static final PyCode gd_db_version$10;
    static final PyCode gd_markfordeletion$11;
    static final PyCode gd_unmarkfordeletion$12;
    static final PyCode gd_querydeleted$13;
    static final PyCode _checkproxy$14;
    static final PyCode _getlocalname$15;
    static final PyCode _check_overwrite$16;
    static final PyCode _disp_struct$17;
    static final PyCode f$18;
    static final PyCode f$19;
    static final PyCode f$20;
    static final PyCode _copyfield_check$21;
    static final PyCode _copyfield$22;
    static final PyCode _splitmetadata$23;
    static final PyCode _getaccessinfo$24;
    static final PyCode _convert_xml$25;
    static final PyCode _get_custom_metadata$26;
    static final PyCode _field_warnings$27;
    static final PyCode _related_data_to_list$28;
    static final PyCode DatabaseToolboxError$29;

    static {
        // The order of these names fixes the frame slot numbers that gd_archive$1 uses with
        // getlocal and setlocal: the first four are the parameters, so slot 12 is isafile, 20 is
        // config, 22 is archiveClient and 30 the caught exception. Reordering or inserting a name
        // shifts every slot access in the method without any error being reported.
        String[] archiveVars = new String[35];
        archiveVars[0] = "localdata";
        archiveVars[1] = "metadata";
        archiveVars[2] = "datagroupID";
        archiveVars[3] = "datatype";
        archiveVars[4] = "users";
        archiveVars[5] = "groups";
        archiveVars[6] = "mdcustom";
        archiveVars[7] = "hostname";
        archiveVars[8] = "genMeta";
        archiveVars[9] = "num_retries";
        archiveVars[10] = "handle";
        archiveVars[11] = "ID";
        archiveVars[12] = "isafile";
        archiveVars[13] = "strd";
        archiveVars[14] = "std_field";
        archiveVars[15] = "xmlStandardString";
        archiveVars[16] = "custom_root";
        archiveVars[17] = "hostdir";
        archiveVars[18] = "vardata_root";
        archiveVars[19] = "metadata_root";
        archiveVars[20] = "config";
        archiveVars[21] = "legal_fields";
        archiveVars[22] = "archiveClient";
        archiveVars[23] = "file_src";
        archiveVars[24] = "success";
        archiveVars[25] = "varmeta_src";
        archiveVars[26] = "varxmlstring";
        archiveVars[27] = "standard";
        archiveVars[28] = "xmlCustomString";
        archiveVars[29] = "i";
        archiveVars[30] = "e";
        archiveVars[31] = "var_alias";
        archiveVars[32] = "id_start";
        archiveVars[33] = "standard_field";
        archiveVars[34] = "mdstd";
        // Four arguments match localdata, metadata, datagroupID and datatype; index 1 routes calls
        // to gd_archive$1 through call_function. Defaults for the last three are supplied when the
        // module body builds the PyFunction, not here.
        gd_archive$1 = Py.newCode(4, archiveVars,
                SOURCE_FILE.toString(), "gd_archive", 61,
                false, false, self, 1, null, null, 0, 1);
        // Slots for gd_retrieve$2: 0 to 3 are ID, localpath, datatype and prompt; the method reads
        // slot 15 as the file-mode flag, 17 as the local target path and 19 as the value it
        // returns.
        String[] retrieveVars = new String[20];
        retrieveVars[0] = "ID";
        retrieveVars[1] = "localpath";
        retrieveVars[2] = "datatype";
        retrieveVars[3] = "prompt";
        retrieveVars[4] = "meta_alias";
        retrieveVars[5] = "remotedir";
        retrieveVars[6] = "overwrite";
        retrieveVars[7] = "xml";
        retrieveVars[8] = "localName";
        retrieveVars[9] = "fs";
        retrieveVars[10] = "retrieveClient";
        retrieveVars[11] = "serverLocation";
        retrieveVars[12] = "standard_tag";
        retrieveVars[13] = "var_alias";
        retrieveVars[14] = "host";
        retrieveVars[15] = "isafile";
        retrieveVars[16] = "e";
        retrieveVars[17] = "localfile";
        retrieveVars[18] = "file_alias";
        retrieveVars[19] = "localdata";
        gd_retrieve$2 = Py.newCode(4, retrieveVars,
                SOURCE_FILE.toString(), "gd_retrieve",
                277, false, false, self, 2, null, null, 0, 1);
        // gd_query$3 and gd_querydeleted$13 use the same layout, so in both methods slot 6 holds
        // the raw server result, 9 the transformed XML strings, 7 the current parsed result and 4
        // the returned list.
        String[] queryVars = new String[10];
        queryVars[0] = "query";
        queryVars[1] = "datasource";
        queryVars[2] = "resultfields";
        queryVars[3] = "e";
        queryVars[4] = "QResults";
        queryVars[5] = "xmlString";
        queryVars[6] = "xmlStringList";
        queryVars[7] = "dictionary";
        queryVars[8] = "queryClient";
        queryVars[9] = "xml2MxmlByNameList";
        gd_query$3 = Py.newCode(3, queryVars,
                SOURCE_FILE.toString(), "gd_query", 401,
                false, false, self, 3, null, null, 0, 1);
        // Slot 1 holds the list length, 3 the current index and 4 the total suffix text printed in
        // each header.
        String[] displayVars = new String[5];
        displayVars[0] = "qresults";
        displayVars[1] = "length";
        displayVars[2] = "reply";
        displayVars[3] = "i";
        displayVars[4] = "total";
        gd_display$4 = Py.newCode(1, displayVars,
                SOURCE_FILE.toString(), "gd_display", 464,
                false, false, self, 4, null, null, 0, 1);
        // gd_datagroup$5 uses slot 10 for the ID it returns, 24 for the kind string given to
        // MetadataGenerator, 19 for the retry success flag and 23 for the caught exception.
        String[] datagroupVars = new String[26];
        datagroupVars[0] = "datagroupname";
        datagroupVars[1] = "metadata";
        datagroupVars[2] = "datagrouptype";
        datagroupVars[3] = "users";
        datagroupVars[4] = "datagroupClient";
        datagroupVars[5] = "groups";
        datagroupVars[6] = "mdcustom";
        datagroupVars[7] = "genMeta";
        datagroupVars[8] = "dg_field";
        datagroupVars[9] = "num_retries";
        datagroupVars[10] = "handle";
        datagroupVars[11] = "ID";
        datagroupVars[12] = "strd";
        datagroupVars[13] = "std_field";
        datagroupVars[14] = "xmlStandardString";
        datagroupVars[15] = "custom_root";
        datagroupVars[16] = "metadata_root";
        datagroupVars[17] = "config";
        datagroupVars[18] = "legal_fields";
        datagroupVars[19] = "success";
        datagroupVars[20] = "standard";
        datagroupVars[21] = "xmlCustomString";
        datagroupVars[22] = "i";
        datagroupVars[23] = "e";
        datagroupVars[24] = "id_start";
        datagroupVars[25] = "mdstd";
        gd_datagroup$5 = Py.newCode(3, datagroupVars,
                SOURCE_FILE.toString(), "gd_datagroup",
                497, false, false, self, 5, null, null, 0, 1);
        // Only two parameters; metadata_type in slot 2 is a local set to the empty string just
        // before updateDatagroup is called.
        String[] datagroupaddVars = new String[6];
        datagroupaddVars[0] = "datagroupID";
        datagroupaddVars[1] = "dataID";
        datagroupaddVars[2] = "metadata_type";
        datagroupaddVars[3] = "e";
        datagroupaddVars[4] = "datagroupClient";
        datagroupaddVars[5] = "success";
        gd_datagroupadd$6 = Py.newCode(2, datagroupaddVars,
                SOURCE_FILE.toString(), "gd_datagroupadd",
                637, false, false, self, 6, null, null, 0, 1);
        // Slot 6 first holds the pair returned by addAuthorisation and then only its rejected
        // half; slot 5 counts rejected entries and slot 3 is the value returned.
        String[] addusersVars = new String[9];
        addusersVars[0] = "dataID";
        addusersVars[1] = "users";
        addusersVars[2] = "accesstype";
        addusersVars[3] = "success";
        addusersVars[4] = "i";
        addusersVars[5] = "numRejected";
        addusersVars[6] = "rejectedUsers";
        addusersVars[7] = "e";
        addusersVars[8] = "archiveClient";
        gd_addusers$7 = Py.newCode(3, addusersVars,
                SOURCE_FILE.toString(), "gd_addusers",
                659, false, false, self, 7, null, null, 0, 1);
        // Slot 11 holds the nested _get_db_path function created on each gd_dbsetup call; slots 8
        // and 12 hold host settings read before copying, 1 and 2 those read after, and 13 and 9
        // the defaults offered to the user.
        String[] dbsetupVars = new String[21];
        dbsetupVars[0] = "hostprompt";
        dbsetupVars[1] = "newhostname";
        dbsetupVars[2] = "newhostdir";
        dbsetupVars[3] = "files";
        dbsetupVars[4] = "hostdir";
        dbsetupVars[5] = "dbpath";
        dbsetupVars[6] = "filepath";
        dbsetupVars[7] = "homedir";
        dbsetupVars[8] = "orighostname";
        dbsetupVars[9] = "defaulthostdir";
        dbsetupVars[10] = "hostname";
        dbsetupVars[11] = "_get_db_path";
        dbsetupVars[12] = "orighostdir";
        dbsetupVars[13] = "defaulthostname";
        dbsetupVars[14] = "homegeo";
        dbsetupVars[15] = "geodisepath";
        dbsetupVars[16] = "i";
        dbsetupVars[17] = "dummyhostdir";
        dbsetupVars[18] = "e";
        dbsetupVars[19] = "config";
        dbsetupVars[20] = "dummyhostname";
        gd_dbsetup$8 = Py.newCode(1, dbsetupVars,
                SOURCE_FILE.toString(), "gd_dbsetup", 707,
                false, false, self, 8, null, null, 0, 1);
        // No parameters; slot 0 is the current sys.path entry and slot 1 the directory found so
        // far, starting at None.
        String[] dbPathVars = new String[2];
        dbPathVars[0] = "ii";
        dbPathVars[1] = "dbloc";
        _get_db_path$9 = Py.newCode(0, dbPathVars,
                SOURCE_FILE.toString(), "_get_db_path",
                737, false, false, self, 9, null, null, 0, 1);
        gd_db_version$10 = Py.newCode(0, new String[0],
                SOURCE_FILE.toString(), "gd_db_version",
                823, false, false, self, 10, null, null, 0, 1);
        // gd_markfordeletion$11 keeps the rejected entries in slot 5 and the count it returns in
        // slot 1; the unmark layout below lists the same names in another order, so its slot
        // numbers differ even though the two methods match line for line.
        String[] markVars = new String[6];
        markVars[0] = "IDs";
        markVars[1] = "marktotal";
        markVars[2] = "i";
        markVars[3] = "e";
        markVars[4] = "markDeleteClient";
        markVars[5] = "rejectedIDs";
        gd_markfordeletion$11 = Py.newCode(1, markVars,
                SOURCE_FILE.toString(),
                "gd_markfordeletion", 833, false, false, self, 11, null, null, 0, 1);
        String[] unmarkVars = new String[6];
        unmarkVars[0] = "IDs";
        unmarkVars[1] = "i";
        unmarkVars[2] = "e";
        unmarkVars[3] = "unmarktotal";
        unmarkVars[4] = "markDeleteClient";
        unmarkVars[5] = "rejectedIDs";
        gd_unmarkfordeletion$12 = Py.newCode(1, unmarkVars,
                SOURCE_FILE.toString(),
                "gd_unmarkfordeletion", 875, false, false, self, 12, null, null, 0, 1);
        String[] querydeletedVars = new String[10];
        querydeletedVars[0] = "query";
        querydeletedVars[1] = "datasource";
        querydeletedVars[2] = "resultfields";
        querydeletedVars[3] = "e";
        querydeletedVars[4] = "QResults";
        querydeletedVars[5] = "xmlString";
        querydeletedVars[6] = "xmlStringList";
        querydeletedVars[7] = "dictionary";
        querydeletedVars[8] = "queryClient";
        querydeletedVars[9] = "xml2MxmlByNameList";
        gd_querydeleted$13 = Py.newCode(3, querydeletedVars,
                SOURCE_FILE.toString(), "gd_querydeleted",
                915, false, false, self, 13, null, null, 0, 1);
        // The only local is the proxy check result, held in slot 0.
        String[] checkproxyVars = new String[1];
        checkproxyVars[0] = "isvalid";
        _checkproxy$14 = Py.newCode(0, checkproxyVars,
                SOURCE_FILE.toString(), "_checkproxy",
                970, false, false, self, 14, null, null, 0, 1);
        // Three parameters: the ID, the metadata section name and the data kind passed on to
        // gd_query; slot 5 holds the name that is returned.
        String[] localnameVars = new String[6];
        localnameVars[0] = "handle";
        localnameVars[1] = "standard_tag";
        localnameVars[2] = "fileStr";
        localnameVars[3] = "m";
        localnameVars[4] = "metadata_results";
        localnameVars[5] = "localName";
        _getlocalname$15 = Py.newCode(3, localnameVars,
                SOURCE_FILE.toString(), "_getlocalname",
                978, false, false, self, 15, null, null, 0, 1);
        // Five parameters carry the path to check plus everything _getlocalname needs if the user
        // names a directory, so each recursive prompt can be made with the same context.
        String[] overwriteVars = new String[10];
        overwriteVars[0] = "oldfilepath";
        overwriteVars[1] = "localName";
        overwriteVars[2] = "handle";
        overwriteVars[3] = "standard_tag";
        overwriteVars[4] = "file_alias";
        overwriteVars[5] = "localfile";
        overwriteVars[6] = "newfilepath";
        overwriteVars[7] = "reply";
        overwriteVars[8] = "newname";
        overwriteVars[9] = "fs";
        _check_overwrite$16 = Py.newCode(5, overwriteVars,
                SOURCE_FILE.toString(),
                "_check_overwrite", 993, false, false, self, 16, null, null, 0, 1);
        // Slot 0 is the dotted path prefix and 1 the value shown; 5 holds the ordered key list, 6
        // the mapping read from, 12 the current path, 9 the per-element struct flags of a list and
        // 4 its plain elements.
        String[] dispStructVars = new String[13];
        dispStructVars[0] = "structname";
        dispStructVars[1] = "s";
        dispStructVars[2] = "standard_keys";
        dispStructVars[3] = "elm";
        dispStructVars[4] = "not_dict";
        dispStructVars[5] = "fn";
        dispStructVars[6] = "strct";
        dispStructVars[7] = "fnum";
        dispStructVars[8] = "custom_keys";
        dispStructVars[9] = "is_dict";
        dispStructVars[10] = "j";
        dispStructVars[11] = "i";
        dispStructVars[12] = "strpath";
        _disp_struct$17 = Py.newCode(2, dispStructVars,
                SOURCE_FILE.toString(), "_disp_struct",
                1033, false, false, self, 17, null, null, 0, 1);
        // Each of the three lambdas takes one argument x: two split keys around 'standard' and the
        // third tests whether a list element is a dict or an old-style instance.
        String[] lambdaVars18 = new String[1];
        lambdaVars18[0] = "x";
        f$18 = Py.newCode(1, lambdaVars18, SOURCE_FILE.toString(),
                "<lambda>", 1046, false, false, self, 18, null, null, 0, 1);
        String[] lambdaVars19 = new String[1];
        lambdaVars19[0] = "x";
        f$19 = Py.newCode(1, lambdaVars19, SOURCE_FILE.toString(),
                "<lambda>", 1048, false, false, self, 19, null, null, 0, 1);
        String[] lambdaVars20 = new String[1];
        lambdaVars20[0] = "x";
        f$20 = Py.newCode(1, lambdaVars20, SOURCE_FILE.toString(),
                "<lambda>", 1062, false, false, self, 20, null, null, 0, 1);
        // _copyfield_check and _copyfield share the argument order field name, source dict, target
        // dict.
        String[] copyfieldCheckVars = new String[3];
        copyfieldCheckVars[0] = "fieldname";
        copyfieldCheckVars[1] = "olddict";
        copyfieldCheckVars[2] = "newdict";
        _copyfield_check$21 = Py.newCode(3, copyfieldCheckVars,
                SOURCE_FILE.toString(),
                "_copyfield_check", 1075, false, false, self, 21, null, null, 0, 1);
        String[] copyfieldVars = new String[3];
        copyfieldVars[0] = "fieldname";
        copyfieldVars[1] = "olddict";
        copyfieldVars[2] = "newdict";
        _copyfield$22 = Py.newCode(3, copyfieldVars,
                SOURCE_FILE.toString(), "_copyfield",
                1079, false, false, self, 22, null, null, 0, 1);
        // Slot 3 holds the custom part and slot 2 the standard part; they are returned in that
        // order.
        String[] splitVars = new String[4];
        splitVars[0] = "metadata";
        splitVars[1] = "std_field";
        splitVars[2] = "mdstd";
        splitVars[3] = "mdcustom";
        _splitmetadata$23 = Py.newCode(2, splitVars,
                SOURCE_FILE.toString(), "_splitmetadata",
                1082, false, false, self, 23, null, null, 0, 1);
        // Slot 3 is the users list and slot 1 the groups list; they are returned as (users,
        // groups).
        String[] accessVars = new String[4];
        accessVars[0] = "metadata";
        accessVars[1] = "groups";
        accessVars[2] = "legal_fields";
        accessVars[3] = "users";
        _getaccessinfo$24 = Py.newCode(1, accessVars,
                SOURCE_FILE.toString(), "_getaccessinfo",
                1095, false, false, self, 24, null, null, 0, 1);
        // source, xslt_file and metadata_type are the parameters; the last defaults to
        // 'file_metadata' in the module body.
        String[] convertVars = new String[6];
        convertVars[0] = "source";
        convertVars[1] = "xslt_file";
        convertVars[2] = "metadata_type";
        convertVars[3] = "result";
        convertVars[4] = "trans";
        convertVars[5] = "params";
        _convert_xml$25 = Py.newCode(3, convertVars,
                SOURCE_FILE.toString(), "_convert_xml",
                1125, false, false, self, 25, null, null, 0, 1);
        String[] customVars = new String[4];
        customVars[0] = "metadata";
        customVars[1] = "fields";
        customVars[2] = "f";
        customVars[3] = "custom";
        _get_custom_metadata$26 = Py.newCode(1, customVars,
                SOURCE_FILE.toString(),
                "_get_custom_metadata", 1133, false, false, self, 26, null, null, 0, 1);
        // legalfields, metadata and metadata_name are the parameters; metadata_name defaults to
        // the empty string.
        String[] warningVars = new String[7];
        warningVars[0] = "legalfields";
        warningVars[1] = "metadata";
        warningVars[2] = "metadata_name";
        warningVars[3] = "msg";
        warningVars[4] = "i";
        warningVars[5] = "illegal_fields";
        warningVars[6] = "f";
        _field_warnings$27 = Py.newCode(3, warningVars,
                SOURCE_FILE.toString(), "_field_warnings",
                1143, false, false, self, 27, null, null, 0, 1);
        // The one parameter is a 'standard' dictionary, which the function changes in place.
        String[] relatedVars = new String[3];
        relatedVars[0] = "standard";
        relatedVars[1] = "f";
        relatedVars[2] = "field_names";
        _related_data_to_list$28 = Py.newCode(1, relatedVars,
                SOURCE_FILE.toString(),
                "_related_data_to_list", 1154, false, false, self, 28, null, null, 0, 1);
        // Code for the DatabaseToolboxError class body; Py.makeClass runs it to build the class
        // namespace.
        DatabaseToolboxError$29 = Py.newCode(0, new String[0],
                SOURCE_FILE.toString(),
                "DatabaseToolboxError", 1166, false, false, self, 29, null, null, 0, 0);
    }

    /**
     * Runs once when the module is imported: it sets __doc__ and __file__, imports its
     * dependencies and binds each function into the module namespace. Functions look helpers up
     * with getglobal only when they run, so helpers defined later in this body are still found at
     * call time.
     */
    public PyObject f$0(PyFrame frame) {
        frame.setglobal("__doc__", MODULE_DOC);
        frame.setglobal("__file__", SOURCE_FILE);
        frame.setline(1);

        frame.setline(29);
        // gd_db_version returns this global through getglobal each time it is called.
        frame.setlocal("__version__", VERSION);

        frame.setline(37);
        frame.setlocal("os", imp.importOne("os", frame));

        frame.setline(38);
        // Importing the dotted name os.path leaves the top-level os module bound, which is how
        // later code reaches os.path.isfile, os.path.isdir and the others.
        frame.setlocal("os", imp.importOne("os.path", frame));

        frame.setline(39);
        frame.setlocal("sys", imp.importOne("sys", frame));

        frame.setline(40);
        frame.setlocal("copy", imp.importOne("copy", frame));

        frame.setline(41);
        frame.setlocal("shutil", imp.importOne("shutil", frame));

        frame.setline(42);
        frame.setlocal("warnings", imp.importOne("warnings", frame));

        frame.setline(43);
        frame.setlocal("types", imp.importOne("types", frame));

        frame.setline(45);
        frame.setlocal("io", imp.importOneAs("java.io", frame));

        frame.setline(46);
        // importOne hands back the top-level package for a dotted name, so both lines leave java
        // bound; the exception handlers reach java.lang.Exception and gd_dbsetup reaches
        // java.lang.System through that name.
        frame.setlocal("java", imp.importOne("java.lang.Exception", frame));

        frame.setline(47);
        frame.setlocal("java", imp.importOne("java.lang.System", frame));

        frame.setline(50);
        // gdcompute supplies gd_proxyquery, the only call _checkproxy makes.
        frame.setlocal("gdcompute", imp.importOne("gdcompute", frame));

        frame.setline(51);
        // gdxml converts between dictionaries and XML strings with xml_format and xml_parse;
        // archive, datagroup, retrieve and query all depend on it.
        frame.setlocal("gdxml", imp.importOne("gdxml", frame));

        frame.setline(52);
        String[] importNames = new String[1];
        importNames[0] = "gd_help";
        // Only gd_help is taken from geodisehelp, making it available as a name of this module.
        frame.setlocal("gd_help", imp.importFrom("geodisehelp", importNames, frame)[0]);

        frame.setline(54);
        // Both imports bind org; together they load the database client package and its util
        // subpackage, from which Config and DuplicateIDException are read.
        frame.setlocal("org", imp.importOne("org.geodise.database.util", frame));

        frame.setline(55);
        frame.setlocal("org", imp.importOne("org.geodise.database", frame));

        frame.setline(61);
        // Defaults apply to the trailing parameters in order: metadata None, datagroupID '' and
        // datatype ''. localdata has no default and must always be given.
        PyObject[] defaults = new PyObject[3];
        defaults[0] = frame.getname("None");
        defaults[1] = EMPTY;
        defaults[2] = EMPTY;
        frame.setlocal("gd_archive", new PyFunction(frame.f_globals, defaults, gd_archive$1, GD_ARCHIVE_DOC));

        // localpath, datatype and prompt all default to '', which gd_retrieve reads as not given.
        frame.setline(277);
        defaults = new PyObject[3];
        defaults[0] = EMPTY;
        defaults[1] = EMPTY;
        defaults[2] = EMPTY;
        frame.setlocal("gd_retrieve", new PyFunction(frame.f_globals, defaults, gd_retrieve$2, GD_RETRIEVE_DOC));

        // With query None the function opens the query GUI instead; datasource defaults to 'file'
        // and resultfields to '*'.
        frame.setline(401);
        defaults = new PyObject[3];
        defaults[0] = frame.getname("None");
        defaults[1] = FILE;
        defaults[2] = ALL_FIELDS;
        frame.setlocal("gd_query", new PyFunction(frame.f_globals, defaults, gd_query$3, GD_QUERY_DOC));

        frame.setline(464);
        // No defaults; qresults must always be passed.
        frame.setlocal("gd_display", new PyFunction(frame.f_globals, Py.EmptyObjects, gd_display$4, GD_DISPLAY_DOC));

        // metadata defaults to None and datagrouptype to ''; datagroupname is required.
        frame.setline(497);
        defaults = new PyObject[2];
        defaults[0] = frame.getname("None");
        defaults[1] = EMPTY;
        frame.setlocal("gd_datagroup", new PyFunction(frame.f_globals, defaults, gd_datagroup$5, GD_DATAGROUP_DOC));

        frame.setline(637);
        frame.setlocal("gd_datagroupadd", new PyFunction(frame.f_globals, Py.EmptyObjects, gd_datagroupadd$6, GD_DATAGROUPADD_DOC));

        // accesstype defaults to 'users'; any value other than 'groups' grants access to users.
        frame.setline(659);
        defaults = new PyObject[1];
        defaults[0] = USERS;
        frame.setlocal("gd_addusers", new PyFunction(frame.f_globals, defaults, gd_addusers$7, GD_ADDUSERS_DOC));

        // hostprompt defaults to 1, so gd_dbsetup prompts for host settings unless the caller
        // passes a falsy value.
        frame.setline(707);
        defaults = new PyObject[1];
        defaults[0] = ONE;
        frame.setlocal("gd_dbsetup", new PyFunction(frame.f_globals, defaults, gd_dbsetup$8, GD_DBSETUP_DOC));

        frame.setline(823);
        frame.setlocal("gd_db_version", new PyFunction(frame.f_globals, Py.EmptyObjects, gd_db_version$10, GD_DB_VERSION_DOC));

        frame.setline(833);
        frame.setlocal("gd_markfordeletion",
                new PyFunction(frame.f_globals, Py.EmptyObjects, gd_markfordeletion$11, GD_MARKFORDELETION_DOC));

        frame.setline(875);
        frame.setlocal("gd_unmarkfordeletion",
                new PyFunction(frame.f_globals, Py.EmptyObjects, gd_unmarkfordeletion$12, GD_UNMARKFORDELETION_DOC));

        // Unlike gd_query, query has no default here, and a falsy query passed in is rejected
        // inside the function.
        frame.setline(915);
        defaults = new PyObject[2];
        defaults[0] = FILE;
        defaults[1] = ALL_FIELDS;
        frame.setlocal("gd_querydeleted", new PyFunction(frame.f_globals, defaults, gd_querydeleted$13, GD_QUERYDELETED_DOC));

        frame.setline(970);
        frame.setlocal("_checkproxy", new PyFunction(frame.f_globals, Py.EmptyObjects, _checkproxy$14, CHECKPROXY_DOC));

        frame.setline(978);
        frame.setlocal("_getlocalname", new PyFunction(frame.f_globals, Py.EmptyObjects, _getlocalname$15, GETLOCALNAME_DOC));

        frame.setline(993);
        frame.setlocal("_check_overwrite", new PyFunction(frame.f_globals, Py.EmptyObjects, _check_overwrite$16, CHECK_OVERWRITE_DOC));

        frame.setline(1033);
        frame.setlocal("_disp_struct", new PyFunction(frame.f_globals, Py.EmptyObjects, _disp_struct$17, DISP_STRUCT_DOC));

        // The helpers from here on have no doc string, so null is given in its place.
        frame.setline(1075);
        frame.setlocal("_copyfield_check", new PyFunction(frame.f_globals, Py.EmptyObjects, _copyfield_check$21, (PyObject) null));

        frame.setline(1079);
        frame.setlocal("_copyfield", new PyFunction(frame.f_globals, Py.EmptyObjects, _copyfield$22, (PyObject) null));

        frame.setline(1082);
        frame.setlocal("_splitmetadata", new PyFunction(frame.f_globals, Py.EmptyObjects, _splitmetadata$23, (PyObject) null));

        frame.setline(1095);
        frame.setlocal("_getaccessinfo", new PyFunction(frame.f_globals, Py.EmptyObjects, _getaccessinfo$24, (PyObject) null));

        // metadata_type defaults to 'file_metadata'; gd_query and gd_querydeleted pass only two
        // arguments, so every result they transform uses this value whatever datasource was
        // queried.
        frame.setline(1125);
        defaults = new PyObject[1];
        defaults[0] = FILE_METADATA;
        frame.setlocal("_convert_xml", new PyFunction(frame.f_globals, defaults, _convert_xml$25, CONVERT_XML_DOC));

        frame.setline(1133);
        frame.setlocal("_get_custom_metadata",
                new PyFunction(frame.f_globals, Py.EmptyObjects, _get_custom_metadata$26, GET_CUSTOM_METADATA_DOC));

        // metadata_name defaults to '', which leaves the prefix out of warning text.
        frame.setline(1143);
        defaults = new PyObject[1];
        defaults[0] = EMPTY;
        frame.setlocal("_field_warnings", new PyFunction(frame.f_globals, defaults, _field_warnings$27, (PyObject) null));

        frame.setline(1154);
        frame.setlocal("_related_data_to_list",
                new PyFunction(frame.f_globals, Py.EmptyObjects, _related_data_to_list$28, (PyObject) null));

        // Creates the exception class with Exception as its only base; gd_retrieve raises
        // instances of it, while the other functions raise the message string itself.
        frame.setline(1166);
        PyObject[] bases = new PyObject[1];
        bases[0] = frame.getname("Exception");
        frame.setlocal("DatabaseToolboxError",
                Py.makeClass("DatabaseToolboxError", bases, DatabaseToolboxError$29, ERROR_DOC));
        return Py.None;
    }

    /**
     * Archives a file path or a variable with its metadata and returns the generated ID. It
     * validates arguments, reads configuration, decides whether localdata is a file, builds the
     * standard and custom metadata XML, then calls archiveFileAndMetadata or archiveVarAndMetadata
     * on a GdArchive client. If the first ID is already taken it retries with new IDs up to three
     * times.
     */
    public PyObject gd_archive$1(PyFrame frame) {
        frame.setline(62);
        frame.setline(93);
        // Runs before any argument check, so a missing proxy is reported even when the arguments
        // are also wrong.
        frame.getglobal("_checkproxy").__call__();
        frame.setline(97);
        // Metadata is accepted when it is None, an old-style instance or a dict; anything else,
        // such as a list, raises. Each check in the chain runs only if the earlier one did not
        // already settle the answer.
        PyObject badMetadata = frame.getlocal(1)._ne(frame.getglobal("None"));
        if (badMetadata.__nonzero__()) {
            badMetadata = frame.getglobal("type").__call__(frame.getlocal(1))
                    ._isnot(frame.getglobal("types").__getattr__("InstanceType"));
        }
        if (badMetadata.__nonzero__()) {
            badMetadata = frame.getglobal("isinstance")
                    .__call__(frame.getlocal(1), frame.getglobal("types").__getattr__("DictType")).__not__();
        }
        if (badMetadata.__nonzero__()) {
            frame.setline(98);
            throw Py.makeException(METADATA_ARG_MSG.__add__(EMPTY_NONE_MSG));
        }
        frame.setline(101);
        // A falsy datagroupID such as '' or None skips the check; a non-empty value must be a
        // string.
        PyObject badDatagroupID = frame.getlocal(2);
        if (badDatagroupID.__nonzero__()) {
            badDatagroupID = frame.getglobal("isinstance")
                    .__call__(frame.getlocal(2), frame.getglobal("types").__getattr__("StringType")).__not__();
        }
        if (badDatagroupID.__nonzero__()) {
            frame.setline(102);
            throw Py.makeException(DATAGROUPID_ARG_MSG);
        }
        // Fixed strings are kept in locals, 23 'file', 25 'varmeta', 31 'var' and 14 'standard',
        // and the steps below refer to them by slot.
        frame.setline(105);
        frame.setlocal(23, FILE);
        frame.setline(106);
        frame.setlocal(25, VARMETA);
        frame.setline(107);
        frame.setlocal(31, VAR);
        frame.setline(108);
        frame.setlocal(14, STANDARD);
        try {
            frame.setline(113);
            // A Config failure, like each Java exception caught in this method, is rethrown as an
            // exception built from getMessage alone, so the Java type and stack trace do not reach
            // the caller.
            frame.setlocal(20,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").__getattr__("util")
                    .invoke("Config", CLIENT_CONFIG));
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                frame.setlocal(30, exc.value);
                frame.setline(115);
                throw Py.makeException(frame.getlocal(30).invoke("getMessage"));
            }
            throw exc;
        }
        frame.setline(119);
        // A datatype of 'var' forces variable mode even when localdata names an existing file.
        if (frame.getlocal(3)._eq(frame.getlocal(31)).__nonzero__()) {
            frame.setline(120);
            frame.setlocal(12, ZERO);
        } else {
            frame.setline(123);
            // A string that is not an existing file is rejected after a warning suggesting the
            // 'var' datatype; any non-string value is archived as a variable without further
            // checks.
            if (frame.getglobal("isinstance")
                    .__call__(frame.getlocal(0), frame.getglobal("types").__getattr__("StringType")).__nonzero__()) {
                frame.setline(124);
                if (!frame.getglobal("os").__getattr__("path").invoke("isfile", frame.getlocal(0)).__nonzero__()) {
                    frame.setline(127);
                    PyObject warnings = frame.getglobal("warnings");
                    PyObject[] warnArgs = new PyObject[4];
                    warnArgs[0] = FIRST_ARG_MSG.__add__(FILE_PATH_OR_VAR_MSG).__add__(STRING_VAR_MSG).__add__(VAR_DATATYPE_MSG);
                    warnArgs[1] = frame.getglobal("UserWarning");
                    warnArgs[2] = EMPTY;
                    warnArgs[3] = EMPTY;
                    warnings.invoke("warn_explicit", warnArgs);
                    frame.setline(131);
                    // The path is quoted in the message, for example "'x.dat' is not a valid
                    // filename."
                    throw Py.makeException(QUOTE._add(frame.getlocal(0))._add(INVALID_FILENAME_MSG));
                }
                frame.setline(125);
                frame.setlocal(12, ONE);
            } else {
                frame.setline(134);
                frame.setlocal(12, ZERO);
            }
        }
        try {
            frame.setline(137);
            // The client and the configuration reads below share one try block, so a failure in
            // any of them surfaces as the same kind of message-only exception.
            frame.setlocal(22,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").invoke("GdArchive"));
            frame.setline(138);
            // parseNodes is called with a section name before the getConfig calls that follow it;
            // the same call order, section first then keys, is kept in gd_datagroup and
            // gd_dbsetup.
            frame.getlocal(20).invoke("parseNodes", OUTPUT_XMLROOT);
            frame.setline(139);
            frame.setlocal(16, frame.getglobal("str").__call__(frame.getlocal(20).invoke("getConfig", CUSTOM)));
            frame.setline(141);
            // For a file, localdata itself is handed to MetadataGenerator and the root comes from
            // 'file_root'; host name and directory come from the fileserver section and are only
            // passed to archiveFileAndMetadata.
            if (frame.getlocal(12).__nonzero__()) {
                frame.setline(142);
                frame.setlocal(32, frame.getlocal(0));
                frame.setline(143);
                frame.setlocal(33, frame.getlocal(14));
                frame.setline(144);
                frame.setlocal(19,
                        frame.getglobal("str")
                        .__call__(frame.getlocal(20).invoke("getConfig", frame.getlocal(23)._add(ROOT_SUFFIX))));
                frame.setline(145);
                frame.getlocal(20).invoke("parseNodes", FILESERVER);
                frame.setline(146);
                frame.setlocal(7, frame.getlocal(20).invoke("getConfig", HOSTNAME));
                frame.setline(147);
                frame.setlocal(17, frame.getlocal(20).invoke("getConfig", HOSTDIR));
            } else {
                // A variable gives MetadataGenerator the string 'var' and takes its root from
                // 'varmeta_root'; hostname and hostdir stay unset because the variable branch
                // never passes them.
                frame.setline(150);
                frame.setlocal(32, VAR);
                frame.setline(151);
                frame.setlocal(33, frame.getlocal(14));
                frame.setline(152);
                frame.setlocal(19,
                        frame.getglobal("str")
                        .__call__(frame.getlocal(20).invoke("getConfig", frame.getlocal(25)._add(ROOT_SUFFIX))));
            }
            frame.setline(154);
            // The generator supplies the ID and, for files, the local name, byte size, create date
            // and format; it is built again on each retry to obtain a fresh ID.
            frame.setlocal(8,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database")
                    .invoke("MetadataGenerator", frame.getlocal(32)));
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                frame.setlocal(30, exc.value);
                frame.setline(156);
                throw Py.makeException(frame.getlocal(30).invoke("getMessage"));
            }
            throw exc;
        }
        frame.setline(159);
        // str turns the Java ID into a Python string; unless a retry happens this is the value
        // returned.
        frame.setlocal(10, frame.getglobal("str").__call__(frame.getlocal(8).invoke("getID")));
        frame.setline(166);
        // Yields (custom, standard): custom keeps each top-level key except 'standard' and
        // 'access', and standard is metadata['standard'] or {} when absent.
        PyObject[] splitResult = Py.unpackSequence(frame.getglobal("_splitmetadata")
                .__call__(frame.getlocal(1), frame.getlocal(14)), 2);
        frame.setlocal(6, splitResult[0]);
        frame.setlocal(34, splitResult[1]);
        frame.setline(168);
        // Returns (users, groups) as lists, raising if either access entry is neither a string nor
        // a list.
        PyObject[] accessResult = Py.unpackSequence(frame.getglobal("_getaccessinfo").__call__(frame.getlocal(1)), 2);
        frame.setlocal(4, accessResult[0]);
        frame.setlocal(5, accessResult[1]);
        frame.setline(172);
        // Fields a caller may set under 'standard'; files add localName, byteSize, createDate and
        // format, so those names pass silently for files but are warned about for variables.
        PyObject[] legalFields = new PyObject[3];
        legalFields[0] = COMMENT;
        legalFields[1] = VERSION_FIELD;
        legalFields[2] = TREE;
        frame.setlocal(21, new PyList(legalFields));
        frame.setline(173);
        if (frame.getlocal(12).__nonzero__()) {
            frame.setline(174);
            PyObject[] fileFields = new PyObject[4];
            fileFields[0] = LOCAL_NAME;
            fileFields[1] = BYTE_SIZE;
            fileFields[2] = CREATE_DATE;
            fileFields[3] = FORMAT;
            frame.setlocal(21, frame.getlocal(21)._add(new PyList(fileFields)));
        }
        frame.setline(178);
        // strd is the standard section actually sent; only permitted fields are copied into it, so
        // unknown fields in the caller's section are warned about and then left out.
        frame.setlocal(13, new PyDictionary(Py.EmptyObjects));
        frame.setline(179);
        if (frame.getlocal(12).__nonzero__()) {
            frame.setline(181);
            // A caller-supplied localName wins; otherwise the generator's value is used, and
            // format below follows the same pattern.
            if (frame.getlocal(34).invoke("has_key", LOCAL_NAME).__not__().__nonzero__()) {
                frame.setline(182);
                frame.getlocal(13).__setitem__(LOCAL_NAME, frame.getlocal(8).invoke("getLocalName"));
            } else {
                frame.setline(184);
                frame.getglobal("_copyfield").__call__(LOCAL_NAME, frame.getlocal(34), frame.getlocal(13));
            }
        }
        frame.setline(186);
        // comment, version and tree are copied only when present, so a missing field stays absent
        // rather than becoming empty.
        frame.getglobal("_copyfield_check").__call__(COMMENT, frame.getlocal(34), frame.getlocal(13));
        frame.setline(188);
        frame.getglobal("_copyfield_check").__call__(VERSION_FIELD, frame.getlocal(34), frame.getlocal(13));
        frame.setline(190);
        frame.getglobal("_copyfield_check").__call__(TREE, frame.getlocal(34), frame.getlocal(13));
        frame.setline(191);
        // byteSize and createDate always come from the generator and override any value the caller
        // gave.
        if (frame.getlocal(12).__nonzero__()) {
            frame.setline(193);
            frame.getlocal(13).__setitem__(BYTE_SIZE, frame.getlocal(8).invoke("getByteSize"));
            frame.setline(195);
            frame.getlocal(13).__setitem__(CREATE_DATE, frame.getlocal(8).invoke("getCreateDate"));
            frame.setline(197);
            if (frame.getlocal(34).invoke("has_key", FORMAT).__not__().__nonzero__()) {
                frame.setline(198);
                frame.getlocal(13).__setitem__(FORMAT, frame.getlocal(8).invoke("getFormat"));
            } else {
                frame.setline(200);
                frame.getglobal("_copyfield").__call__(FORMAT, frame.getlocal(34), frame.getlocal(13));
            }
        }
        frame.setline(202);
        // Warns once per standard field outside legal_fields, e.g. 'standard.colour is an invalid
        // field name.'; the archive continues regardless.
        frame.getglobal("_field_warnings").__call__(frame.getlocal(21), frame.getlocal(34), frame.getlocal(14));
        frame.setline(204);
        // Wraps the fields as {'standard': strd}; an empty strd still gives {'standard': {}}, so
        // xml_format always receives a dictionary keyed by 'standard'.
        if (frame.getlocal(13).__nonzero__()) {
            frame.setline(205);
            PyObject[] standardItems = new PyObject[2];
            standardItems[0] = frame.getlocal(14);
            standardItems[1] = frame.getlocal(13);
            frame.setlocal(27, new PyDictionary(standardItems));
        } else {
            frame.setline(207);
            PyObject[] standardItems = new PyObject[2];
            standardItems[0] = frame.getlocal(14);
            standardItems[1] = new PyDictionary(Py.EmptyObjects);
            frame.setlocal(27, new PyDictionary(standardItems));
        }
        frame.setline(212);
        // xml_format receives the dictionary, an empty second argument and the root read from
        // config; custom metadata and variable data are formatted with the same call shape.
        PyObject gdxml = frame.getglobal("gdxml");
        PyObject[] formatArgs = new PyObject[3];
        formatArgs[0] = frame.getlocal(27);
        formatArgs[1] = EMPTY;
        formatArgs[2] = frame.getlocal(19);
        frame.setlocal(15, gdxml.invoke("xml_format", formatArgs));
        frame.setline(214);
        // With no custom fields None is sent in place of an XML string.
        if (frame.getlocal(6).__nonzero__()) {
            frame.setline(215);
            PyObject[] customArgs = new PyObject[3];
            customArgs[0] = frame.getlocal(6);
            customArgs[1] = EMPTY;
            customArgs[2] = frame.getlocal(16);
            frame.setlocal(28, frame.getglobal("gdxml").invoke("xml_format", customArgs));
        } else {
            frame.setline(218);
            frame.setlocal(28, frame.getglobal("None"));
        }
        frame.setline(220);
        // A None datagroupID, possible when passed explicitly, becomes '' before it is sent.
        if (frame.getlocal(2)._eq(frame.getglobal("None")).__nonzero__()) {
            frame.setline(221);
            frame.setlocal(2, EMPTY);
        }
        try {
            frame.setline(228);
            // The file call sends ID, path, host, host directory, both XML strings, datagroup and
            // the access lists; the variable branch first formats the variable itself under
            // 'vardata_root' and sends that XML instead of a path and host.
            if (frame.getlocal(12).__nonzero__()) {
                frame.setline(229);
                PyObject archiveClient = frame.getlocal(22);
                PyObject[] archiveArgs = new PyObject[9];
                archiveArgs[0] = frame.getlocal(10);
                archiveArgs[1] = frame.getlocal(0);
                archiveArgs[2] = frame.getlocal(7);
                archiveArgs[3] = frame.getlocal(17);
                archiveArgs[4] = frame.getlocal(15);
                archiveArgs[5] = frame.getlocal(28);
                archiveArgs[6] = frame.getlocal(2);
                archiveArgs[7] = frame.getlocal(4);
                archiveArgs[8] = frame.getlocal(5);
                archiveClient.invoke("archiveFileAndMetadata", archiveArgs);
            } else {
                frame.setline(238);
                // varxmlstring is set only here, before the first attempt, and the retries below
                // reuse it.
                frame.setlocal(18, frame.getglobal("str").__call__(frame.getlocal(20).invoke("getConfig", VARDATA_ROOT)));
                frame.setline(239);
                PyObject[] varArgs = new PyObject[3];
                varArgs[0] = frame.getlocal(0);
                varArgs[1] = EMPTY;
                varArgs[2] = frame.getlocal(18);
                frame.setlocal(26, frame.getglobal("gdxml").invoke("xml_format", varArgs));
                frame.setline(240);
                PyObject archiveClient = frame.getlocal(22);
                PyObject[] archiveArgs = new PyObject[7];
                archiveArgs[0] = frame.getlocal(10);
                archiveArgs[1] = frame.getlocal(26);
                archiveArgs[2] = frame.getlocal(15);
                archiveArgs[3] = frame.getlocal(28);
                archiveArgs[4] = frame.getlocal(2);
                archiveArgs[5] = frame.getlocal(4);
                archiveArgs[6] = frame.getlocal(5);
                archiveClient.invoke("archiveVarAndMetadata", archiveArgs);
            }
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            // Exceptions other than DuplicateIDException get the usual message-only rethrow; a
            // duplicate ID moves on to the retry loop, keeping the original exception in slot 30
            // for its message.
            if (!Py.matchException(exc,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").__getattr__("util")
                    .__getattr__("DuplicateIDException"))) {
                if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                    frame.setlocal(30, exc.value);
                    frame.setline(272);
                    throw Py.makeException(frame.getlocal(30).invoke("getMessage"));
                }
                throw exc;
            }
            frame.setlocal(30, exc.value);
            // The generated ID is already taken: retry with fresh IDs a few times.
            frame.setline(246);
            // Each attempt builds a new generator and ID, sets success to 1 and stops once the
            // client returns a truthy result; an exception in an attempt sets success to 0 and the
            // loop moves on.
            frame.setlocal(9, THREE);
            frame.setline(247);
            frame.setlocal(11, EMPTY);
            frame.setline(248);
            PyObject attempts = frame.getglobal("range").__call__(ONE, frame.getlocal(9)._add(ONE));
            int index = 0;
            while (true) {
                frame.setline(248);
                // __finditem__ returns null past the end of the range, which ends the loop after
                // attempt 3.
                PyObject attempt = attempts.__finditem__(index);
                if (attempt == null) {
                    break;
                }
                frame.setlocal(29, attempt);
                try {
                    frame.setline(250);
                    frame.setlocal(8,
                            frame.getglobal("org").__getattr__("geodise").__getattr__("database")
                            .invoke("MetadataGenerator", frame.getlocal(32)));
                    frame.setline(251);
                    frame.setlocal(10, frame.getglobal("str").__call__(frame.getlocal(8).invoke("getID")));
                    frame.setline(252);
                    frame.setlocal(24, ONE);
                    frame.setline(253);
                    if (frame.getlocal(12).__nonzero__()) {
                        frame.setline(254);
                        PyObject archiveClient = frame.getlocal(22);
                        PyObject[] archiveArgs = new PyObject[9];
                        archiveArgs[0] = frame.getlocal(10);
                        archiveArgs[1] = frame.getlocal(0);
                        archiveArgs[2] = frame.getlocal(7);
                        archiveArgs[3] = frame.getlocal(17);
                        archiveArgs[4] = frame.getlocal(15);
                        archiveArgs[5] = frame.getlocal(28);
                        archiveArgs[6] = frame.getlocal(2);
                        archiveArgs[7] = frame.getlocal(4);
                        archiveArgs[8] = frame.getlocal(5);
                        frame.setlocal(11, archiveClient.invoke("archiveFileAndMetadata", archiveArgs));
                    } else {
                        frame.setline(259);
                        PyObject archiveClient = frame.getlocal(22);
                        PyObject[] archiveArgs = new PyObject[7];
                        archiveArgs[0] = frame.getlocal(10);
                        archiveArgs[1] = frame.getlocal(26);
                        archiveArgs[2] = frame.getlocal(15);
                        archiveArgs[3] = frame.getlocal(28);
                        archiveArgs[4] = frame.getlocal(2);
                        archiveArgs[5] = frame.getlocal(4);
                        archiveArgs[6] = frame.getlocal(5);
                        frame.setlocal(11, archiveClient.invoke("archiveVarAndMetadata", archiveArgs));
                    }
                    // Breaks only while success is still set and the client result is truthy; a
                    // falsy result with no exception keeps success at 1 and the next attempt runs.
                    frame.setline(263);
                    PyObject done = frame.getlocal(24);
                    if (done.__nonzero__()) {
                        done = frame.getlocal(11);
                    }
                    if (done.__nonzero__()) {
                        break;
                    }
                } catch (Throwable retryError) {
                    // The retry's own exception is discarded; only the first duplicate exception's
                    // message is ever reported.
                    Py.setException(retryError, frame);
                    frame.setline(268);
                    frame.setlocal(24, ZERO);
                }
                index++;
            }
            frame.setline(269);
            // success reflects only the last attempt, so the message is raised only when that
            // attempt threw; for example throw, throw, falsy result ends with success 1 and
            // returns the third ID.
            if (frame.getlocal(24).__not__().__nonzero__()) {
                frame.setline(270);
                throw Py.makeException(frame.getlocal(30).invoke("getMessage"));
            }
        }
        frame.setline(274);
        // After retries this is the ID of the last attempt, not the one generated first.
        return frame.getlocal(10);
    }

    /**
     * Retrieves a file to disk, a variable or a metadata dictionary by ID. A non-empty localpath
     * means file mode, which locates the file, resolves the target path, may prompt before
     * overwriting and downloads it. Otherwise datatype chooses between retrieveVar and
     * retrieveMetadata, both parsed by gdxml.xml_parse. Argument errors raise
     * DatabaseToolboxError; Java failures are rethrown with their message only.
     */
    public PyObject gd_retrieve$2(PyFrame frame) {
        frame.setline(278);
        frame.setline(295);
        frame.getglobal("_checkproxy").__call__();
        frame.setline(298);
        // Slots 13, 18, 4 and 12 hold 'var', 'file', 'metadata' and 'standard' for the comparisons
        // below.
        frame.setlocal(13, VAR);
        frame.setline(299);
        frame.setlocal(18, FILE);
        frame.setline(300);
        frame.setlocal(4, METADATA);
        frame.setline(301);
        frame.setlocal(12, STANDARD);
        frame.setline(303);
        if (frame.getglobal("isinstance")
                .__call__(frame.getlocal(0), frame.getglobal("types").__getattr__("StringType")).__not__().__nonzero__()) {
            frame.setline(304);
            throw Py.makeException(frame.getglobal("DatabaseToolboxError").__call__(ID_ARG_MSG));
        }
        frame.setline(307);
        // Giving localpath implies a file; a datatype is allowed alongside it only when it is
        // 'file'.
        if (frame.getlocal(1).__nonzero__()) {
            frame.setline(308);
            if (frame.getglobal("isinstance")
                    .__call__(frame.getlocal(1), frame.getglobal("types").__getattr__("StringType")).__not__()
                    .__nonzero__()) {
                frame.setline(309);
                throw Py.makeException(frame.getglobal("DatabaseToolboxError").__call__(LOCALPATH_ARG_MSG));
            }
            frame.setline(311);
            PyObject wrongType = frame.getlocal(2);
            if (wrongType.__nonzero__()) {
                wrongType = frame.getlocal(2)._ne(frame.getlocal(18));
            }
            if (wrongType.__nonzero__()) {
                frame.setline(312);
                throw Py.makeException(frame.getglobal("DatabaseToolboxError")
                        .__call__(LOCALPATH_GIVEN_MSG.__add__(DATATYPE_ARG_MSG).__add__(QUOTED_FILE)));
            }
            frame.setline(316);
            frame.setlocal(15, ONE);
        } else {
            frame.setline(320);
            frame.setlocal(15, ZERO);
            frame.setline(321);
            // Without localpath an empty datatype becomes 'var'; 'file' is refused because a file
            // needs somewhere to be saved, and any value other than the three known ones raises a
            // message listing them.
            if (frame.getlocal(2).__not__().__nonzero__()) {
                frame.setline(322);
                frame.setlocal(2, frame.getlocal(13));
            } else {
                frame.setline(324);
                PyObject unknownType = frame.getlocal(2)._ne(frame.getlocal(13));
                if (unknownType.__nonzero__()) {
                    unknownType = frame.getlocal(2)._ne(frame.getlocal(4));
                }
                if (unknownType.__nonzero__()) {
                    unknownType = frame.getlocal(2)._ne(frame.getlocal(18));
                }
                if (unknownType.__nonzero__()) {
                    frame.setline(325);
                    throw Py.makeException(frame.getglobal("DatabaseToolboxError")
                            .__call__(DATATYPE_ARG_MSG._add(frame.getlocal(18))._add(COMMA_SEP)._add(frame.getlocal(13))
                            ._add(OR_SEP)._add(frame.getlocal(4))._add(DOT)));
                }
                frame.setline(328);
                if (frame.getlocal(2)._eq(frame.getlocal(18)).__nonzero__()) {
                    frame.setline(329);
                    throw Py.makeException(frame.getglobal("DatabaseToolboxError")
                            .__call__(RETRIEVE_FILE_MSG.__add__(SAVE_WHERE_ARG_MSG)));
                }
            }
        }
        frame.setline(333);
        // Only the exact string 'overwrite' suppresses the prompt; any other non-empty prompt
        // raises, and '' means ask before replacing.
        if (frame.getlocal(3)._eq(OVERWRITE).__nonzero__()) {
            frame.setline(334);
            frame.setlocal(6, ONE);
        } else {
            frame.setline(335);
            if (frame.getlocal(3).__nonzero__()) {
                frame.setline(336);
                throw Py.makeException(frame.getglobal("DatabaseToolboxError")
                        .__call__(PROMPT_ARG_MSG.__add__(VALUE_SEP).__add__(OVERWRITE).__add__(DOT)));
            }
            frame.setline(340);
            frame.setlocal(6, ZERO);
        }
        try {
            frame.setline(344);
            // The GdRetrieve client and every call to it run inside this try, so a Java failure
            // anywhere below is rethrown with its message only.
            frame.setlocal(10,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").invoke("GdRetrieve"));
            frame.setline(346);
            if (frame.getlocal(15).__nonzero__()) {
                frame.setline(348);
                // locateFile returns a pair whose first item is used as the host and second as the
                // remote directory; a falsy value in either position is reported as the ID not
                // being found.
                frame.setlocal(11, frame.getlocal(10).invoke("locateFile", frame.getlocal(0)));
                frame.setline(350);
                PyObject notFound = frame.getlocal(11).__getitem__(ZERO).__not__();
                if (!notFound.__nonzero__()) {
                    notFound = frame.getlocal(11).__getitem__(ONE).__not__();
                }
                if (notFound.__nonzero__()) {
                    frame.setline(351);
                    throw Py.makeException(frame.getglobal("DatabaseToolboxError")
                            .__call__(LOCATE_FAILED_MSG._add(frame.getlocal(0))._add(DOT)));
                }
                frame.setline(355);
                frame.setlocal(14, frame.getlocal(11).__getitem__(ZERO));
                frame.setline(356);
                frame.setlocal(5, frame.getlocal(11).__getitem__(ONE));
                frame.setline(359);
                // When localpath is an existing directory the file name comes from the archived
                // localName via _getlocalname, e.g. directory 'out' and name 'a.dat' give
                // normpath('out') + os.sep + 'a.dat'. Otherwise localpath is the target and
                // localName stays '' so _check_overwrite can look it up later if needed.
                if (frame.getglobal("os").__getattr__("path").invoke("isdir", frame.getlocal(1)).__nonzero__()) {
                    frame.setline(360);
                    frame.setlocal(8,
                            frame.getglobal("_getlocalname")
                            .__call__(frame.getlocal(0), frame.getlocal(12), frame.getlocal(18)));
                    frame.setline(362);
                    frame.setlocal(9, frame.getglobal("os").__getattr__("sep"));
                    frame.setline(363);
                    frame.setlocal(17,
                            frame.getglobal("os").__getattr__("path").invoke("normpath", frame.getlocal(1))
                            ._add(frame.getlocal(9))._add(frame.getlocal(8)));
                } else {
                    frame.setline(366);
                    frame.setlocal(17, frame.getlocal(1));
                    frame.setline(367);
                    frame.setlocal(8, EMPTY);
                }
                frame.setline(369);
                // Asks only when overwrite was not requested and the target already exists as a
                // file; _check_overwrite returns the path to use, or '' when the user quits, and
                // then None is returned with nothing downloaded.
                PyObject mustAsk = frame.getlocal(6).__not__();
                if (mustAsk.__nonzero__()) {
                    mustAsk = frame.getglobal("os").__getattr__("path").invoke("isfile", frame.getlocal(17));
                }
                if (mustAsk.__nonzero__()) {
                    frame.setline(370);
                    PyObject checkOverwrite = frame.getglobal("_check_overwrite");
                    PyObject[] checkArgs = new PyObject[5];
                    checkArgs[0] = frame.getlocal(17);
                    checkArgs[1] = frame.getlocal(8);
                    checkArgs[2] = frame.getlocal(0);
                    checkArgs[3] = frame.getlocal(12);
                    checkArgs[4] = frame.getlocal(18);
                    frame.setlocal(17, checkOverwrite.__call__(checkArgs));
                    frame.setline(372);
                    if (frame.getlocal(17).__not__().__nonzero__()) {
                        frame.setline(373);
                        return Py.None;
                    }
                }
                frame.setline(375);
                PyObject retrieveClient = frame.getlocal(10);
                PyObject[] retrieveArgs = new PyObject[4];
                retrieveArgs[0] = frame.getlocal(0);
                retrieveArgs[1] = frame.getlocal(14);
                retrieveArgs[2] = frame.getlocal(5);
                retrieveArgs[3] = frame.getlocal(17);
                // retrieveFile receives ID, host, remote directory and final path; its result, the
                // new location, is what the function returns.
                frame.setlocal(19, retrieveClient.invoke("retrieveFile", retrieveArgs));
            } else {
                frame.setline(380);
                // Metadata is fetched as XML and parsed into a dictionary by gdxml.
                if (frame.getlocal(2)._eq(frame.getlocal(4)).__nonzero__()) {
                    frame.setline(381);
                    frame.setlocal(7, frame.getlocal(10).invoke("retrieveMetadata", frame.getlocal(0)));
                    frame.setline(382);
                    frame.setlocal(19, frame.getglobal("gdxml").invoke("xml_parse", frame.getlocal(7)));
                } else {
                    // Variable retrieval has its own handler so that on failure the user is first
                    // warned that files need a localpath; this covers the default case where a
                    // file's ID was given without one.
                    try {
                        frame.setline(386);
                        frame.setlocal(7, frame.getlocal(10).invoke("retrieveVar", frame.getlocal(0)));
                        frame.setline(387);
                        frame.setlocal(19, frame.getglobal("gdxml").invoke("xml_parse", frame.getlocal(7)));
                    } catch (Throwable t) {
                        PyException exc = Py.setException(t, frame);
                        if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                            frame.setlocal(16, exc.value);
                            frame.setline(391);
                            PyObject warnings = frame.getglobal("warnings");
                            PyObject[] warnArgs = new PyObject[4];
                            warnArgs[0] = RETRIEVE_FILE_MSG.__add__(SAVE_WHERE_MSG).__add__(ARGUMENT_MSG);
                            warnArgs[1] = frame.getglobal("UserWarning");
                            warnArgs[2] = EMPTY;
                            warnArgs[3] = EMPTY;
                            warnings.invoke("warn_explicit", warnArgs);
                            frame.setline(394);
                            throw Py.makeException(frame.getlocal(16).invoke("getMessage"));
                        }
                        throw exc;
                    }
                }
            }
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                frame.setlocal(16, exc.value);
                frame.setline(396);
                throw Py.makeException(frame.getlocal(16).invoke("getMessage"));
            }
            throw exc;
        }
        frame.setline(398);
        // Holds the downloaded file location, the parsed variable or the metadata dictionary,
        // depending on the branch taken.
        return frame.getlocal(19);
    }

    /**
     * Runs a query through QueryOracle.getAuthorizedData and returns the matches as a list of
     * parsed results. A non-empty raw result is transformed with XML2Matlab.xsl by _convert_xml
     * into a sequence of XML strings, each parsed by gdxml.xml_parse and appended in order.
     */
    public PyObject gd_query$3(PyFrame frame) {
        frame.setline(402);
        frame.setline(432);
        frame.getglobal("_checkproxy").__call__();
        frame.setline(435);
        // A falsy query such as None or '' starts the query GUI and returns None rather than a
        // list.
        if (frame.getlocal(0).__not__().__nonzero__()) {
            frame.setline(436);
            frame.getglobal("org").__getattr__("geodise").__getattr__("database").__getattr__("QueryGUI")
                    .invoke("main", new PyList(Py.EmptyObjects));
            frame.setline(437);
            return Py.None;
        }
        try {
            frame.setline(441);
            frame.setlocal(8,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").invoke("QueryOracle"));
            frame.setline(442);
            PyObject queryClient = frame.getlocal(8);
            PyObject[] queryArgs = new PyObject[3];
            queryArgs[0] = frame.getlocal(0);
            queryArgs[1] = frame.getlocal(1);
            queryArgs[2] = frame.getlocal(2);
            // Query string, datasource and result fields are passed on unchanged; nothing in this
            // function checks the query syntax.
            frame.setlocal(6, queryClient.invoke("getAuthorizedData", queryArgs));
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                frame.setlocal(3, exc.value);
                frame.setline(445);
                throw Py.makeException(frame.getlocal(3).invoke("getMessage"));
            }
            throw exc;
        }
        frame.setline(448);
        // The list stays empty when the server returns nothing, in which case a notice is printed
        // and [] is returned.
        frame.setlocal(4, new PyList(Py.EmptyObjects));
        frame.setline(449);
        if (frame.getlocal(6).__nonzero__()) {
            try {
                frame.setline(451);
                // Transformation errors are rethrown like client errors, with the message only.
                frame.setlocal(9, frame.getglobal("_convert_xml").__call__(frame.getlocal(6), XML2MATLAB_XSL));
            } catch (Throwable t) {
                PyException exc = Py.setException(t, frame);
                if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                    frame.setlocal(3, exc.value);
                    frame.setline(453);
                    throw Py.makeException(frame.getlocal(3).invoke("getMessage"));
                }
                throw exc;
            }
            frame.setline(454);
            PyObject xmlStrings = frame.getlocal(9);
            int index = 0;
            while (true) {
                frame.setline(454);
                PyObject xmlString = xmlStrings.__finditem__(index);
                if (xmlString == null) {
                    break;
                }
                frame.setlocal(5, xmlString);
                frame.setline(455);
                PyObject gdxml = frame.getglobal("gdxml");
                PyObject[] parseArgs = new PyObject[3];
                parseArgs[0] = frame.getlocal(5);
                parseArgs[1] = EMPTY;
                parseArgs[2] = STRUCT_DICT;
                // Each XML string is parsed with an empty second argument and STRUCT_DICT as the
                // third, the same call gd_querydeleted makes.
                frame.setlocal(7, gdxml.invoke("xml_parse", parseArgs));
                frame.setline(456);
                // The related data fields under 'standard' are made into lists in place, so one
                // related item and several look alike to callers. A variable need not be a dict.
                PyObject hasStandard = frame.getglobal("isinstance")
                        .__call__(frame.getlocal(7), frame.getglobal("types").__getattr__("DictType"));
                if (hasStandard.__nonzero__()) {
                    hasStandard = frame.getlocal(7).invoke("has_key", STANDARD);
                }
                if (hasStandard.__nonzero__()) {
                    frame.setline(457);
                    frame.getglobal("_related_data_to_list").__call__(frame.getlocal(7).__getitem__(STANDARD));
                }
                frame.setline(458);
                // Results keep the order of the transformed XML strings.
                frame.getlocal(4).invoke("append", frame.getlocal(7));
                index++;
            }
        } else {
            frame.setline(460);
            Py.println(EMPTY_RESULT_MSG);
        }
        frame.setline(461);
        return frame.getlocal(4);
    }

    /**
     * Prints one result dictionary, or a list of them, through _disp_struct, pausing for the user
     * between list items. Falsy input such as None or [] prints nothing at all.
     */
    public PyObject gd_display$4(PyFrame frame) {
        frame.setline(465);
        frame.setline(471);
        if (frame.getlocal(0).__nonzero__()) {
            frame.setline(472);
            if (frame.getglobal("isinstance")
                    .__call__(frame.getlocal(0), frame.getglobal("types").__getattr__("ListType")).__nonzero__()) {
                frame.setline(473);
                frame.setlocal(1, frame.getglobal("len").__call__(frame.getlocal(0)));
                frame.setline(474);
                // For a list of 3 the first header reads '*** Content of dictionary 1 (Total
                // dictionaries: 3) ***'; items are numbered from 1 by adding one to the index.
                frame.setlocal(4, TOTAL_PREFIX._add(frame.getglobal("str").__call__(frame.getlocal(1)))._add(TOTAL_SUFFIX));
                frame.setline(475);
                PyObject indices = frame.getglobal("range").__call__(frame.getlocal(1));
                int index = 0;
                while (true) {
                    frame.setline(475);
                    PyObject position = indices.__finditem__(index);
                    // Reaching the end of the range returns directly, bypassing the return at the
                    // end of the method.
                    if (position == null) {
                        return Py.None;
                    }
                    frame.setlocal(3, position);
                    frame.setline(476);
                    Py.println();
                    frame.setline(477);
                    Py.println(CONTENT_OF_PREFIX._add(frame.getglobal("str").__call__(frame.getlocal(3)._add(ONE)))
                            ._add(SPACE)._add(frame.getlocal(4)));
                    frame.setline(478);
                    Py.println();
                    frame.setline(479);
                    frame.getglobal("_disp_struct").__call__(EMPTY, frame.getlocal(0).__getitem__(frame.getlocal(3)));
                    frame.setline(481);
                    // Every item but the last is followed by a prompt; 'q' or 'Q' stops without
                    // showing the rest and any other reply continues. After the last item the
                    // no-more-results line is printed instead.
                    if (frame.getlocal(3)._lt(frame.getlocal(1)._sub(ONE)).__nonzero__()) {
                        frame.setline(482);
                        Py.println();
                        frame.setline(483);
                        frame.setlocal(2, frame.getglobal("raw_input").__call__(CONTINUE_PROMPT));
                        frame.setline(485);
                        PyObject quit = frame.getlocal(2)._eq(QUIT);
                        if (!quit.__nonzero__()) {
                            quit = frame.getlocal(2)._eq(QUIT_UPPER);
                        }
                        if (quit.__nonzero__()) {
                            frame.setline(486);
                            return Py.None;
                        }
                    } else {
                        frame.setline(488);
                        Py.println();
                        frame.setline(489);
                        Py.println(NO_MORE_RESULTS_MSG);
                    }
                    index++;
                }
            }
            frame.setline(490);
            // A single dictionary gets a plain header; old-style instances are not accepted here
            // even though _disp_struct could show them.
            if (frame.getglobal("isinstance")
                    .__call__(frame.getlocal(0), frame.getglobal("types").__getattr__("DictType")).__nonzero__()) {
                frame.setline(491);
                Py.println(CONTENT_HEADER);
                frame.setline(492);
                frame.getglobal("_disp_struct").__call__(EMPTY, frame.getlocal(0));
            } else {
                frame.setline(494);
                Py.println(CANNOT_DISPLAY_MSG);
            }
        }
        return Py.None;
    }

    /**
     * Creates a datagroup and returns its generated ID. It follows gd_archive: validate, read the
     * datagroup and custom roots from config, split the metadata, build the standard section with
     * datagroupname always set, format both XML parts and call createDatagroup, retrying up to
     * three times on a DuplicateIDException.
     */
    public PyObject gd_datagroup$5(PyFrame frame) {
        frame.setline(498);
        frame.setline(527);
        frame.getglobal("_checkproxy").__call__();
        frame.setline(530);
        if (frame.getglobal("isinstance")
                .__call__(frame.getlocal(0), frame.getglobal("types").__getattr__("StringType")).__not__().__nonzero__()) {
            frame.setline(531);
            throw Py.makeException(DATAGROUPNAME_ARG_MSG);
        }
        frame.setline(534);
        PyObject badMetadata = frame.getlocal(1)._ne(frame.getglobal("None"));
        if (badMetadata.__nonzero__()) {
            badMetadata = frame.getglobal("type").__call__(frame.getlocal(1))
                    ._isnot(frame.getglobal("types").__getattr__("InstanceType"));
        }
        if (badMetadata.__nonzero__()) {
            badMetadata = frame.getglobal("isinstance")
                    .__call__(frame.getlocal(1), frame.getglobal("types").__getattr__("DictType")).__not__();
        }
        if (badMetadata.__nonzero__()) {
            frame.setline(535);
            throw Py.makeException(METADATA_ARG_MSG.__add__(EMPTY_NONE_MSG));
        }
        frame.setline(539);
        // 'standard' goes in slot 13 and 'datagroup' in slot 8; the latter forms the
        // 'datagroup_root' config key.
        frame.setlocal(13, STANDARD);
        frame.setline(540);
        frame.setlocal(8, DATAGROUP);
        try {
            frame.setline(545);
            frame.setlocal(17,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").__getattr__("util")
                    .invoke("Config", CLIENT_CONFIG));
            frame.setline(546);
            frame.getlocal(17).invoke("parseNodes", OUTPUT_XMLROOT);
            frame.setline(547);
            // Unlike gd_archive, these config values are not converted with str before being given
            // to xml_format.
            frame.setlocal(15, frame.getlocal(17).invoke("getConfig", CUSTOM));
            frame.setline(548);
            frame.setlocal(16, frame.getlocal(17).invoke("getConfig", frame.getlocal(8)._add(ROOT_SUFFIX)));
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                frame.setlocal(23, exc.value);
                frame.setline(550);
                throw Py.makeException(frame.getlocal(23).invoke("getMessage"));
            }
            throw exc;
        }
        try {
            frame.setline(555);
            frame.setlocal(4,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").invoke("GdDatagroup"));
            frame.setline(556);
            // The generator is built from 'dg' rather than a path, both here and on each retry.
            frame.setlocal(24, DG);
            frame.setline(557);
            frame.setlocal(7,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database")
                    .invoke("MetadataGenerator", frame.getlocal(24)));
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                frame.setlocal(23, exc.value);
                frame.setline(559);
                throw Py.makeException(frame.getlocal(23).invoke("getMessage"));
            }
            throw exc;
        }
        frame.setline(562);
        frame.setlocal(10, frame.getglobal("str").__call__(frame.getlocal(7).invoke("getID")));
        frame.setline(569);
        PyObject[] splitResult = Py.unpackSequence(frame.getglobal("_splitmetadata")
                .__call__(frame.getlocal(1), frame.getlocal(13)), 2);
        frame.setlocal(6, splitResult[0]);
        frame.setlocal(25, splitResult[1]);
        frame.setline(571);
        PyObject[] accessResult = Py.unpackSequence(frame.getglobal("_getaccessinfo").__call__(frame.getlocal(1)), 2);
        frame.setlocal(3, accessResult[0]);
        frame.setlocal(5, accessResult[1]);
        frame.setline(575);
        // datagroupname is a legal field, so a caller's 'standard' entry of that name raises no
        // warning, but the first argument's value replaces it.
        PyObject[] legalFields = new PyObject[4];
        legalFields[0] = COMMENT;
        legalFields[1] = VERSION_FIELD;
        legalFields[2] = TREE;
        legalFields[3] = DATAGROUPNAME;
        frame.setlocal(18, new PyList(legalFields));
        frame.setline(578);
        frame.setlocal(12, new PyDictionary(Py.EmptyObjects));
        frame.setline(580);
        frame.getglobal("_copyfield_check").__call__(COMMENT, frame.getlocal(25), frame.getlocal(12));
        frame.setline(582);
        frame.getglobal("_copyfield_check").__call__(VERSION_FIELD, frame.getlocal(25), frame.getlocal(12));
        frame.setline(584);
        frame.getglobal("_copyfield_check").__call__(TREE, frame.getlocal(25), frame.getlocal(12));
        frame.setline(586);
        // Always set, so the standard section sent for a datagroup is never empty.
        frame.getlocal(12).__setitem__(DATAGROUPNAME, frame.getlocal(0));
        frame.setline(588);
        frame.getglobal("_field_warnings").__call__(frame.getlocal(18), frame.getlocal(25), frame.getlocal(13));
        frame.setline(590);
        PyObject[] standardItems = new PyObject[2];
        standardItems[0] = frame.getlocal(13);
        standardItems[1] = frame.getlocal(12);
        frame.setlocal(20, new PyDictionary(standardItems));
        frame.setline(595);
        PyObject gdxml = frame.getglobal("gdxml");
        PyObject[] formatArgs = new PyObject[3];
        formatArgs[0] = frame.getlocal(20);
        formatArgs[1] = EMPTY;
        formatArgs[2] = frame.getlocal(16);
        frame.setlocal(14, gdxml.invoke("xml_format", formatArgs));
        frame.setline(597);
        if (frame.getlocal(6).__nonzero__()) {
            frame.setline(598);
            PyObject[] customArgs = new PyObject[3];
            customArgs[0] = frame.getlocal(6);
            customArgs[1] = EMPTY;
            customArgs[2] = frame.getlocal(15);
            frame.setlocal(21, frame.getglobal("gdxml").invoke("xml_format", customArgs));
        } else {
            frame.setline(601);
            frame.setlocal(21, frame.getglobal("None"));
        }
        try {
            frame.setline(607);
            PyObject datagroupClient = frame.getlocal(4);
            PyObject[] createArgs = new PyObject[6];
            createArgs[0] = frame.getlocal(14);
            createArgs[1] = frame.getlocal(21);
            createArgs[2] = frame.getlocal(10);
            createArgs[3] = frame.getlocal(3);
            createArgs[4] = frame.getlocal(5);
            createArgs[5] = frame.getlocal(2);
            // Arguments are standard XML, custom XML or None, ID, users, groups and datagrouptype,
            // which is '' or a value such as 'monitor'.
            datagroupClient.invoke("createDatagroup", createArgs);
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            if (!Py.matchException(exc,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").__getattr__("util")
                    .__getattr__("DuplicateIDException"))) {
                if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                    frame.setlocal(23, exc.value);
                    frame.setline(632);
                    throw Py.makeException(frame.getlocal(23).invoke("getMessage"));
                }
                throw exc;
            }
            frame.setlocal(23, exc.value);
            // The generated ID is already taken: retry with fresh IDs a few times.
            frame.setline(612);
            frame.setlocal(9, THREE);
            frame.setline(613);
            frame.setlocal(11, EMPTY);
            frame.setline(614);
            PyObject attempts = frame.getglobal("range").__call__(ONE, frame.getlocal(9)._add(ONE));
            int index = 0;
            while (true) {
                frame.setline(614);
                PyObject attempt = attempts.__finditem__(index);
                if (attempt == null) {
                    break;
                }
                frame.setlocal(22, attempt);
                try {
                    frame.setline(616);
                    frame.setlocal(7,
                            frame.getglobal("org").__getattr__("geodise").__getattr__("database")
                            .invoke("MetadataGenerator", frame.getlocal(24)));
                    frame.setline(617);
                    frame.setlocal(10, frame.getglobal("str").__call__(frame.getlocal(7).invoke("getID")));
                    frame.setline(618);
                    frame.setlocal(19, ONE);
                    frame.setline(620);
                    PyObject datagroupClient = frame.getlocal(4);
                    PyObject[] createArgs = new PyObject[6];
                    createArgs[0] = frame.getlocal(14);
                    createArgs[1] = frame.getlocal(21);
                    createArgs[2] = frame.getlocal(10);
                    createArgs[3] = frame.getlocal(3);
                    createArgs[4] = frame.getlocal(5);
                    createArgs[5] = frame.getlocal(2);
                    // Same stopping rule as gd_archive: break on a truthy result, and raise the
                    // first duplicate exception's message only if the last attempt threw.
                    frame.setlocal(11, datagroupClient.invoke("createDatagroup", createArgs));
                    frame.setline(623);
                    PyObject done = frame.getlocal(19);
                    if (done.__nonzero__()) {
                        done = frame.getlocal(11);
                    }
                    if (done.__nonzero__()) {
                        break;
                    }
                } catch (Throwable retryError) {
                    Py.setException(retryError, frame);
                    frame.setline(628);
                    frame.setlocal(19, ZERO);
                }
                index++;
            }
            frame.setline(629);
            if (frame.getlocal(19).__not__().__nonzero__()) {
                frame.setline(630);
                throw Py.makeException(frame.getlocal(23).invoke("getMessage"));
            }
        }
        frame.setline(634);
        // After retries this is the ID of the last attempt.
        return frame.getlocal(10);
    }

    /**
     * Adds a file, variable or datagroup ID to a datagroup by calling updateDatagroup and returns
     * its result unchanged; no argument types are checked here.
     */
    public PyObject gd_datagroupadd$6(PyFrame frame) {
        frame.setline(638);
        frame.setline(648);
        frame.getglobal("_checkproxy").__call__();
        try {
            frame.setline(650);
            // The third argument of updateDatagroup is always the empty string.
            frame.setlocal(2, EMPTY);
            frame.setline(651);
            frame.setlocal(4,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").invoke("GdDatagroup"));
            frame.setline(652);
            PyObject datagroupClient = frame.getlocal(4);
            PyObject[] updateArgs = new PyObject[3];
            updateArgs[0] = frame.getlocal(0);
            updateArgs[1] = frame.getlocal(1);
            updateArgs[2] = frame.getlocal(2);
            frame.setlocal(5, datagroupClient.invoke("updateDatagroup", updateArgs));
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                frame.setlocal(3, exc.value);
                frame.setline(655);
                throw Py.makeException(frame.getlocal(3).invoke("getMessage"));
            }
            throw exc;
        }
        frame.setline(656);
        return frame.getlocal(5);
    }

    /**
     * Grants users or groups access to an ID. A single string becomes a one-item list, lists and
     * tuples pass, anything else raises. Returns 1 when no entry was rejected and 0 otherwise,
     * after warning once per rejected entry.
     */
    public PyObject gd_addusers$7(PyFrame frame) {
        frame.setline(660);
        frame.setline(675);
        frame.getglobal("_checkproxy").__call__();
        frame.setline(677);
        // A lone string is wrapped, e.g. 'u1' becomes ['u1'].
        if (frame.getglobal("isinstance")
                .__call__(frame.getlocal(1), frame.getglobal("types").__getattr__("StringType")).__nonzero__()) {
            frame.setline(678);
            PyObject[] userItems = new PyObject[1];
            userItems[0] = frame.getlocal(1);
            frame.setlocal(1, new PyList(userItems));
        } else {
            frame.setline(679);
            PyObject isSequence = frame.getglobal("isinstance")
                    .__call__(frame.getlocal(1), frame.getglobal("types").__getattr__("TupleType"));
            if (!isSequence.__nonzero__()) {
                isSequence = frame.getglobal("isinstance")
                        .__call__(frame.getlocal(1), frame.getglobal("types").__getattr__("ListType"));
            }
            if (isSequence.__not__().__nonzero__()) {
                frame.setline(680);
                throw Py.makeException(SECOND_ARG_STRINGS_MSG);
            }
        }
        try {
            frame.setline(683);
            frame.setlocal(8, frame.getglobal("org").__getattr__("geodise").__getattr__("database").invoke("GdArchive"));
            frame.setline(685);
            // addAuthorisation takes the ID, a users list and a groups list, with [] for the side
            // not being granted. The returned pair holds rejected users at index 0 and rejected
            // groups at index 1, so only the half matching accesstype is kept.
            if (frame.getlocal(2)._eq(GROUPS).__nonzero__()) {
                frame.setline(687);
                PyObject archiveClient = frame.getlocal(8);
                PyObject[] authArgs = new PyObject[3];
                authArgs[0] = frame.getlocal(0);
                authArgs[1] = new PyList(Py.EmptyObjects);
                authArgs[2] = frame.getlocal(1);
                frame.setlocal(6, archiveClient.invoke("addAuthorisation", authArgs));
                frame.setline(688);
                frame.setlocal(6, frame.getlocal(6).__getitem__(ONE));
            } else {
                frame.setline(691);
                PyObject archiveClient = frame.getlocal(8);
                PyObject[] authArgs = new PyObject[3];
                authArgs[0] = frame.getlocal(0);
                authArgs[1] = frame.getlocal(1);
                authArgs[2] = new PyList(Py.EmptyObjects);
                frame.setlocal(6, archiveClient.invoke("addAuthorisation", authArgs));
                frame.setline(692);
                frame.setlocal(6, frame.getlocal(6).__getitem__(ZERO));
            }
            frame.setline(694);
            // Each rejected entry's [1] item is the warning text; two rejected entries give two
            // warnings and a return of 0.
            frame.setlocal(5, frame.getglobal("len").__call__(frame.getlocal(6)));
            frame.setline(695);
            PyObject indices = frame.getglobal("range").__call__(frame.getlocal(5));
            int index = 0;
            while (true) {
                frame.setline(695);
                PyObject position = indices.__finditem__(index);
                if (position == null) {
                    frame.setline(697);
                    // Zero rejections gives 1; the loop is left here once every warning has been
                    // issued.
                    if (frame.getlocal(5)._lt(ONE).__nonzero__()) {
                        frame.setline(698);
                        frame.setlocal(3, ONE);
                        break;
                    }
                    frame.setline(700);
                    frame.setlocal(3, ZERO);
                    break;
                }
                frame.setlocal(4, position);
                frame.setline(696);
                PyObject warnings = frame.getglobal("warnings");
                PyObject[] warnArgs = new PyObject[4];
                warnArgs[0] = frame.getlocal(6).__getitem__(frame.getlocal(4)).__getitem__(ONE);
                warnArgs[1] = frame.getglobal("UserWarning");
                warnArgs[2] = EMPTY;
                warnArgs[3] = EMPTY;
                warnings.invoke("warn_explicit", warnArgs);
                index++;
            }
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                frame.setlocal(7, exc.value);
                frame.setline(702);
                frame.setlocal(3, ZERO);
                frame.setline(703);
                throw Py.makeException(frame.getlocal(7).invoke("getMessage"));
            }
            throw exc;
        }
        frame.setline(704);
        return frame.getlocal(3);
    }

    /**
     * Copies the configuration files found in the .geodise directory in the parent of the module's
     * directory into <user home>/.geodise, then writes the file server hostname and hostdir into
     * the configuration, asking the user unless hostprompt is falsy. Host values read before
     * copying are kept as defaults when the copied configuration only carries the placeholders.
     */
    public PyObject gd_dbsetup$8(PyFrame frame) {
        frame.setline(708);
        frame.setline(722);
        // Placeholder values compared with the settings read after copying.
        frame.setlocal(20, DUMMY_HOSTNAME);
        frame.setline(723);
        frame.setlocal(17, DUMMY_HOSTDIR);
        try {
            frame.setline(727);
            // Reads the host settings in force before copying, so earlier choices can survive the
            // copy.
            frame.setlocal(19,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").__getattr__("util")
                    .invoke("Config", CLIENT_CONFIG));
            frame.setline(728);
            frame.getlocal(19).invoke("parseNodes", FILESERVER);
            frame.setline(729);
            frame.setlocal(8, frame.getlocal(19).invoke("getConfig", HOSTNAME));
            frame.setline(730);
            frame.setlocal(12, frame.getlocal(19).invoke("getConfig", HOSTDIR));
        } catch (Throwable t) {
            // No usable existing configuration: start without previous host settings.
            Py.setException(t, frame);
            frame.setline(733);
            frame.setlocal(8, EMPTY);
            frame.setline(734);
            frame.setlocal(12, EMPTY);
        }
        frame.setline(737);
        // The helper is created as a local function on each call and called once to find the
        // module's directory.
        frame.setlocal(11, new PyFunction(frame.f_globals, Py.EmptyObjects, _get_db_path$9, (PyObject) null));
        frame.setline(747);
        frame.setlocal(5, frame.getlocal(11).__call__());
        frame.setline(749);
        // Built by plain concatenation: a module directory of '/opt/tb/bin/' gives
        // '/opt/tb/bin//../.geodise', which names '/opt/tb/.geodise'.
        frame.setlocal(15,
                frame.getlocal(5)._add(frame.getglobal("os").__getattr__("sep"))._add(PARENT_DIR)
                ._add(frame.getglobal("os").__getattr__("sep"))._add(GEODISE_DIR));
        frame.setline(751);
        // os.listdir raises if that source directory does not exist, and nothing in this method
        // catches it.
        frame.setlocal(3, frame.getglobal("os").invoke("listdir", frame.getlocal(15)));
        frame.setline(754);
        frame.setlocal(7,
                frame.getglobal("str")
                .__call__(frame.getglobal("java").__getattr__("lang").__getattr__("System").invoke("getProperty", USER_HOME)));
        frame.setline(755);
        frame.setlocal(14, frame.getlocal(7)._add(frame.getglobal("os").__getattr__("sep"))._add(GEODISE_DIR));
        frame.setline(757);
        // Created when absent; os.mkdir makes only the last level, so the home directory itself
        // must already exist.
        if (frame.getglobal("os").__getattr__("path").invoke("isdir", frame.getlocal(14)).__not__().__nonzero__()) {
            frame.setline(758);
            frame.getglobal("os").invoke("mkdir", frame.getlocal(14));
        }
        frame.setline(761);
        PyObject indices = frame.getglobal("range").__call__(frame.getglobal("len").__call__(frame.getlocal(3)));
        int index = 0;
        while (true) {
            frame.setline(761);
            // The loop's end branch holds everything after copying; only regular files are copied,
            // subdirectories of the source are skipped, and shutil.copy replaces files of the same
            // name.
            PyObject position = indices.__finditem__(index);
            if (position == null) {
                frame.setline(767);
                // A new Config is built after copying, and its hostname and hostdir are the ones
                // compared with the placeholders.
                frame.setlocal(19,
                        frame.getglobal("org").__getattr__("geodise").__getattr__("database").__getattr__("util")
                        .invoke("Config", CLIENT_CONFIG));
                frame.setline(768);
                frame.getlocal(19).invoke("parseNodes", FILESERVER);
                frame.setline(769);
                frame.setlocal(1, frame.getlocal(19).invoke("getConfig", HOSTNAME));
                frame.setline(770);
                frame.setlocal(2, frame.getlocal(19).invoke("getConfig", HOSTDIR));
                // Keep the previous host settings if the copied configuration only has the placeholders.
                frame.setline(773);
                PyObject keepHostname = frame.getlocal(8);
                if (keepHostname.__nonzero__()) {
                    keepHostname = frame.getlocal(1)._eq(frame.getlocal(20));
                }
                // Example: a previous hostname 'h1' with a copied hostname equal to the
                // placeholder offers 'h1' as the default; with no previous value, or a copied
                // value that is not the placeholder, the copied value is offered.
                if (keepHostname.__nonzero__()) {
                    frame.setline(774);
                    frame.setlocal(13, frame.getlocal(8));
                } else {
                    frame.setline(778);
                    frame.setlocal(13, frame.getlocal(1));
                }
                frame.setline(781);
                PyObject keepHostdir = frame.getlocal(12);
                if (keepHostdir.__nonzero__()) {
                    keepHostdir = frame.getlocal(2)._eq(frame.getlocal(17));
                }
                if (keepHostdir.__nonzero__()) {
                    frame.setline(782);
                    frame.setlocal(9, frame.getlocal(12));
                } else {
                    frame.setline(786);
                    frame.setlocal(9, frame.getlocal(2));
                }
                frame.setline(789);
                // An empty reply to either prompt accepts the shown default; the hostdir prompt
                // names the hostname just chosen.
                if (frame.getlocal(0).__nonzero__()) {
                    frame.setline(790);
                    Py.println();
                    frame.setline(791);
                    Py.println(HOSTNAME_PROMPT_MSG);
                    frame.setline(792);
                    Py.println(DEFAULT_PREFIX._add(frame.getlocal(13))._add(DEFAULT_SUFFIX));
                    frame.setline(793);
                    frame.setlocal(10, frame.getglobal("raw_input").__call__(HOSTNAME_PROMPT));
                    frame.setline(794);
                    if (frame.getlocal(10).__not__().__nonzero__()) {
                        frame.setline(795);
                        frame.setlocal(10, frame.getlocal(13));
                    }
                    frame.setline(796);
                    Py.println();
                    frame.setline(797);
                    Py.println(HOSTDIR_PROMPT_MSG._add(frame.getlocal(10)));
                    frame.setline(798);
                    Py.println(HOSTDIR_PROMPT_END);
                    frame.setline(799);
                    Py.println(DEFAULT_PREFIX._add(frame.getlocal(9))._add(DEFAULT_SUFFIX));
                    frame.setline(800);
                    frame.setlocal(4, frame.getglobal("raw_input").__call__(HOSTDIR_PROMPT));
                    frame.setline(801);
                    if (frame.getlocal(4).__not__().__nonzero__()) {
                        frame.setline(802);
                        frame.setlocal(4, frame.getlocal(9));
                    }
                } else {
                    frame.setline(805);
                    // Without prompting, the chosen defaults are written unchanged.
                    frame.setlocal(10, frame.getlocal(13));
                    frame.setline(806);
                    frame.setlocal(4, frame.getlocal(9));
                }
                try {
                    frame.setline(810);
                    PyObject[] hostnameArgs = new PyObject[3];
                    hostnameArgs[0] = FILESERVER;
                    hostnameArgs[1] = HOSTNAME;
                    hostnameArgs[2] = frame.getlocal(10);
                    // Both values go to the fileserver section and are saved together; a failure
                    // in either step is rethrown with its message only.
                    frame.getlocal(19).invoke("updateConfig", hostnameArgs);
                    frame.setline(811);
                    PyObject[] hostdirArgs = new PyObject[3];
                    hostdirArgs[0] = FILESERVER;
                    hostdirArgs[1] = HOSTDIR;
                    hostdirArgs[2] = frame.getlocal(4);
                    frame.getlocal(19).invoke("updateConfig", hostdirArgs);
                    frame.setline(812);
                    frame.getlocal(19).invoke("saveConfig");
                } catch (Throwable t) {
                    PyException exc = Py.setException(t, frame);
                    if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                        frame.setlocal(18, exc.value);
                        frame.setline(814);
                        throw Py.makeException(frame.getlocal(18).invoke("getMessage"));
                    }
                    throw exc;
                }
                frame.setline(816);
                Py.println();
                frame.setline(817);
                // The summary shows the values that were just saved.
                Py.println(HOSTNAME_SET_MSG._add(frame.getlocal(10)));
                frame.setline(818);
                Py.println(HOSTDIR_SET_MSG._add(frame.getlocal(4)));
                frame.setline(819);
                Py.println(CHANGE_VALUES_MSG);
                frame.setline(820);
                Py.println();
                frame.setline(821);
                Py.println(SETUP_COMPLETE_MSG);
                return Py.None;
            }
            frame.setlocal(16, position);
            frame.setline(762);
            frame.setlocal(6,
                    frame.getlocal(15)._add(frame.getglobal("os").__getattr__("sep"))
                    ._add(frame.getlocal(3).__getitem__(frame.getlocal(16))));
            frame.setline(763);
            if (frame.getglobal("os").__getattr__("path").invoke("isfile", frame.getlocal(6)).__nonzero__()) {
                frame.setline(764);
                frame.getglobal("shutil").invoke("copy", frame.getlocal(6), frame.getlocal(14));
            }
            index++;
        }
    }

    /**
     * Scans each sys.path entry for the module's class file or source file and returns that entry
     * followed by os.sep. The scan never stops early, so the last matching entry wins: with ['/a',
     * '/b'] both holding the module, '/b/' is returned. No match raises a plain message.
     */
    public PyObject _get_db_path$9(PyFrame frame) {
        frame.setline(738);
        frame.setlocal(1, frame.getglobal("None"));
        frame.setline(739);
        PyObject searchPath = frame.getglobal("sys").__getattr__("path");
        int index = 0;
        while (true) {
            frame.setline(739);
            PyObject entry = searchPath.__finditem__(index);
            if (entry == null) {
                frame.setline(744);
                if (frame.getlocal(1).__not__().__nonzero__()) {
                    frame.setline(745);
                    throw Py.makeException(NOT_ON_PATH_MSG);
                }
                frame.setline(746);
                return frame.getlocal(1);
            }
            frame.setlocal(0, entry);
            frame.setline(740);
            // The class file is tested first, but either file alone marks the entry as the
            // module's directory.
            if (frame.getglobal("os").__getattr__("path")
                    .invoke("exists", frame.getlocal(0)._add(frame.getglobal("os").__getattr__("sep"))._add(COMPILED_MODULE))
                    .__nonzero__()) {
                frame.setline(741);
                frame.setlocal(1, frame.getlocal(0)._add(frame.getglobal("os").__getattr__("sep")));
            } else {
                frame.setline(742);
                if (frame.getglobal("os").__getattr__("path")
                        .invoke("exists", frame.getlocal(0)._add(frame.getglobal("os").__getattr__("sep"))._add(SOURCE_MODULE))
                        .__nonzero__()) {
                    frame.setline(743);
                    frame.setlocal(1, frame.getlocal(0)._add(frame.getglobal("os").__getattr__("sep")));
                }
            }
            index++;
        }
    }

    /**
     * Returns the module global __version__ set by the module body.
     */
    public PyObject gd_db_version$10(PyFrame frame) {
        frame.setline(824);
        frame.setline(830);
        return frame.getglobal("__version__");
    }

    /**
     * Marks one ID or a list of IDs for deletion and returns how many succeeded. Tuples are
     * refused here, unlike gd_addusers. An empty list returns 0 without creating a client.
     */
    public PyObject gd_markfordeletion$11(PyFrame frame) {
        frame.setline(834);
        frame.setline(848);
        frame.getglobal("_checkproxy").__call__();
        frame.setline(850);
        if (frame.getglobal("isinstance")
                .__call__(frame.getlocal(0), frame.getglobal("types").__getattr__("StringType")).__nonzero__()) {
            frame.setline(851);
            PyObject[] idItems = new PyObject[1];
            idItems[0] = frame.getlocal(0);
            frame.setlocal(0, new PyList(idItems));
        } else {
            frame.setline(853);
            if (frame.getglobal("isinstance")
                    .__call__(frame.getlocal(0), frame.getglobal("types").__getattr__("ListType")).__not__()
                    .__nonzero__()) {
                frame.setline(854);
                throw Py.makeException(FIRST_ARG_STRINGS_MSG);
            }
        }
        frame.setline(856);
        // len is tested, so [] skips the client entirely and the count is 0.
        if (frame.getglobal("len").__call__(frame.getlocal(0)).__nonzero__()) {
            try {
                frame.setline(859);
                frame.setlocal(4,
                        frame.getglobal("org").__getattr__("geodise").__getattr__("database").invoke("GdMarkDelete"));
                frame.setline(860);
                // markForDelete returns the rejected entries; each one's [1] item is the warning
                // text shown.
                frame.setlocal(5, frame.getlocal(4).invoke("markForDelete", frame.getlocal(0)));
                frame.setline(863);
                PyObject indices = frame.getglobal("range").__call__(frame.getglobal("len").__call__(frame.getlocal(5)));
                int index = 0;
                while (true) {
                    frame.setline(863);
                    PyObject position = indices.__finditem__(index);
                    if (position == null) {
                        frame.setline(866);
                        // Successes are counted as IDs sent minus rejections, e.g. 5 IDs with 2
                        // rejected return 3; the count holds only while each rejected entry stands
                        // for one ID that was sent.
                        frame.setlocal(1,
                                frame.getglobal("len").__call__(frame.getlocal(0))
                                ._sub(frame.getglobal("len").__call__(frame.getlocal(5))));
                        break;
                    }
                    frame.setlocal(2, position);
                    frame.setline(864);
                    PyObject warnings = frame.getglobal("warnings");
                    PyObject[] warnArgs = new PyObject[4];
                    warnArgs[0] = frame.getlocal(5).__getitem__(frame.getlocal(2)).__getitem__(ONE);
                    warnArgs[1] = frame.getglobal("UserWarning");
                    warnArgs[2] = EMPTY;
                    warnArgs[3] = EMPTY;
                    warnings.invoke("warn_explicit", warnArgs);
                    index++;
                }
            } catch (Throwable t) {
                PyException exc = Py.setException(t, frame);
                if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                    frame.setlocal(3, exc.value);
                    frame.setline(868);
                    throw Py.makeException(frame.getlocal(3).invoke("getMessage"));
                }
                throw exc;
            }
        } else {
            frame.setline(870);
            frame.setlocal(1, ZERO);
        }
        frame.setline(872);
        return frame.getlocal(1);
    }

    /**
     * Mirror of gd_markfordeletion using unmarkForDelete: the same input rules, the same warning
     * per rejected entry and the same count, len(IDs) minus rejections, with 0 for an empty list.
     */
    public PyObject gd_unmarkfordeletion$12(PyFrame frame) {
        frame.setline(876);
        frame.setline(889);
        frame.getglobal("_checkproxy").__call__();
        frame.setline(891);
        if (frame.getglobal("isinstance")
                .__call__(frame.getlocal(0), frame.getglobal("types").__getattr__("StringType")).__nonzero__()) {
            frame.setline(892);
            PyObject[] idItems = new PyObject[1];
            idItems[0] = frame.getlocal(0);
            frame.setlocal(0, new PyList(idItems));
        } else {
            frame.setline(894);
            if (frame.getglobal("isinstance")
                    .__call__(frame.getlocal(0), frame.getglobal("types").__getattr__("ListType")).__not__()
                    .__nonzero__()) {
                frame.setline(895);
                throw Py.makeException(FIRST_ARG_STRINGS_MSG);
            }
        }
        frame.setline(896);
        if (frame.getglobal("len").__call__(frame.getlocal(0)).__nonzero__()) {
            try {
                frame.setline(899);
                frame.setlocal(4,
                        frame.getglobal("org").__getattr__("geodise").__getattr__("database").invoke("GdMarkDelete"));
                frame.setline(900);
                frame.setlocal(5, frame.getlocal(4).invoke("unmarkForDelete", frame.getlocal(0)));
                frame.setline(903);
                PyObject indices = frame.getglobal("range").__call__(frame.getglobal("len").__call__(frame.getlocal(5)));
                int index = 0;
                while (true) {
                    frame.setline(903);
                    PyObject position = indices.__finditem__(index);
                    if (position == null) {
                        frame.setline(906);
                        // Same count rule as gd_markfordeletion, e.g. 4 IDs with 1 rejected return
                        // 3.
                        frame.setlocal(3,
                                frame.getglobal("len").__call__(frame.getlocal(0))
                                ._sub(frame.getglobal("len").__call__(frame.getlocal(5))));
                        break;
                    }
                    frame.setlocal(1, position);
                    frame.setline(904);
                    PyObject warnings = frame.getglobal("warnings");
                    PyObject[] warnArgs = new PyObject[4];
                    warnArgs[0] = frame.getlocal(5).__getitem__(frame.getlocal(1)).__getitem__(ONE);
                    warnArgs[1] = frame.getglobal("UserWarning");
                    warnArgs[2] = EMPTY;
                    warnArgs[3] = EMPTY;
                    warnings.invoke("warn_explicit", warnArgs);
                    index++;
                }
            } catch (Throwable t) {
                PyException exc = Py.setException(t, frame);
                if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                    frame.setlocal(2, exc.value);
                    frame.setline(908);
                    throw Py.makeException(frame.getlocal(2).invoke("getMessage"));
                }
                throw exc;
            }
        } else {
            frame.setline(910);
            frame.setlocal(3, ZERO);
        }
        frame.setline(912);
        return frame.getlocal(3);
    }

    /**
     * Same flow as gd_query but calls getAuthorizedMarkedData, so only data marked for deletion is
     * searched.
     */
    public PyObject gd_querydeleted$13(PyFrame frame) {
        frame.setline(916);
        frame.setline(935);
        frame.getglobal("_checkproxy").__call__();
        frame.setline(939);
        // A falsy query raises a plain message; there is no GUI path for deleted data.
        if (frame.getlocal(0).__not__().__nonzero__()) {
            frame.setline(940);
            throw Py.makeException(NO_QUERY_GUI_MSG);
        }
        try {
            frame.setline(944);
            frame.setlocal(8,
                    frame.getglobal("org").__getattr__("geodise").__getattr__("database").invoke("QueryOracle"));
            frame.setline(945);
            PyObject queryClient = frame.getlocal(8);
            PyObject[] queryArgs = new PyObject[3];
            queryArgs[0] = frame.getlocal(0);
            queryArgs[1] = frame.getlocal(1);
            queryArgs[2] = frame.getlocal(2);
            // Arguments are passed unchanged, as in gd_query, including the '*' default for result
            // fields.
            frame.setlocal(6, queryClient.invoke("getAuthorizedMarkedData", queryArgs));
        } catch (Throwable t) {
            PyException exc = Py.setException(t, frame);
            if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                frame.setlocal(3, exc.value);
                frame.setline(948);
                throw Py.makeException(frame.getlocal(3).invoke("getMessage"));
            }
            throw exc;
        }
        frame.setline(951);
        frame.setlocal(4, new PyList(Py.EmptyObjects));
        frame.setline(952);
        if (frame.getlocal(6).__nonzero__()) {
            try {
                frame.setline(954);
                frame.setlocal(9, frame.getglobal("_convert_xml").__call__(frame.getlocal(6), XML2MATLAB_XSL));
            } catch (Throwable t) {
                PyException exc = Py.setException(t, frame);
                if (Py.matchException(exc, frame.getglobal("java").__getattr__("lang").__getattr__("Exception"))) {
                    frame.setlocal(3, exc.value);
                    frame.setline(956);
                    throw Py.makeException(frame.getlocal(3).invoke("getMessage"));
                }
                throw exc;
            }
            frame.setline(957);
            PyObject xmlStrings = frame.getlocal(9);
            int index = 0;
            while (true) {
                frame.setline(957);
                PyObject xmlString = xmlStrings.__finditem__(index);
                if (xmlString == null) {
                    break;
                }
                frame.setlocal(5, xmlString);
                frame.setline(958);
                PyObject gdxml = frame.getglobal("gdxml");
                PyObject[] parseArgs = new PyObject[3];
                parseArgs[0] = frame.getlocal(5);
                parseArgs[1] = EMPTY;
                parseArgs[2] = STRUCT_DICT;
                frame.setlocal(7, gdxml.invoke("xml_parse", parseArgs));
                frame.setline(959);
                // As in gd_query, only a dict holding 'standard' has related data fields.
                PyObject hasStandard = frame.getglobal("isinstance")
                        .__call__(frame.getlocal(7), frame.getglobal("types").__getattr__("DictType"));
                if (hasStandard.__nonzero__()) {
                    hasStandard = frame.getlocal(7).invoke("has_key", STANDARD);
                }
                if (hasStandard.__nonzero__()) {
                    frame.getglobal("_related_data_to_list").__call__(frame.getlocal(7).__getitem__(STANDARD));
                }
                frame.setline(960);
                frame.getlocal(4).invoke("append", frame.getlocal(7));
                index++;
            }
        } else {
            frame.setline(962);
            Py.println(EMPTY_RESULT_MSG);
        }
        frame.setline(963);
        return frame.getlocal(4);
    }

    /**
     * Raises a plain message asking the user to create a proxy when gdcompute.gd_proxyquery
     * returns a falsy value, and returns None otherwise.
     */
    public PyObject _checkproxy$14(PyFrame frame) {
        frame.setline(971);
        frame.setline(972);
        frame.setlocal(0, frame.getglobal("gdcompute").invoke("gd_proxyquery"));
        frame.setline(973);
        if (frame.getlocal(0).__not__().__nonzero__()) {
            frame.setline(974);
            throw Py.makeException(PROXY_REQUIRED_MSG.__add__(CREATE_PROXY_MSG));
        }
        return Py.None;
    }

    /**
     * Finds the archived file name for an ID by running gd_query with '<section>.ID = <ID>', e.g.
     * 'standard.ID = abc', over the given kind, and reading localName from the first match's
     * section. It falls back to the ID itself when there is no match, no such section or an empty
     * name. Going through gd_query repeats the proxy check and prints the empty-result notice on
     * no match.
     */
    public PyObject _getlocalname$15(PyFrame frame) {
        frame.setline(979);
        frame.setline(980);
        frame.setlocal(5, EMPTY);
        frame.setline(981);
        frame.setlocal(4,
                frame.getglobal("gd_query")
                .__call__(frame.getlocal(1)._add(ID_EQUALS)._add(frame.getlocal(0)), frame.getlocal(2)));
        frame.setline(982);
        // An empty result list leaves localName as '' so the ID fallback below applies.
        if (frame.getlocal(4).__nonzero__()) {
            frame.setline(983);
            frame.setlocal(3, frame.getlocal(4).__getitem__(ZERO));
            frame.setline(984);
            PyObject hasLocalName = frame.getlocal(3).invoke("has_key", frame.getlocal(1));
            if (hasLocalName.__nonzero__()) {
                hasLocalName = frame.getlocal(3).__getitem__(frame.getlocal(1)).invoke("has_key", LOCAL_NAME);
            }
            if (hasLocalName.__nonzero__()) {
                frame.setline(985);
                frame.setlocal(5, frame.getlocal(3).__getitem__(frame.getlocal(1)).__getitem__(LOCAL_NAME));
            }
        }
        frame.setline(988);
        if (frame.getlocal(5).__not__().__nonzero__()) {
            frame.setline(989);
            frame.setlocal(5, frame.getlocal(0));
        }
        frame.setline(990);
        return frame.getlocal(5);
    }

    /**
     * Asks whether to overwrite oldfilepath and returns the path the file should be written to, or
     * '' when the user quits. 'y' or an empty reply keeps the path, 'n' asks for a new one, and
     * anything else repeats the question. Each new path that exists as a file is checked again by
     * recursion, so a returned non-empty path was either accepted or not an existing file when
     * checked.
     */
    public PyObject _check_overwrite$16(PyFrame frame) {
        frame.setline(994);
        frame.setline(995);
        frame.setlocal(7, frame.getglobal("raw_input").__call__(frame.getlocal(0)._add(OVERWRITE_PROMPT)));
        frame.setline(999);
        if (frame.getlocal(7)._eq(NO).__nonzero__()) {
            frame.setline(1001);
            frame.setlocal(8, frame.getglobal("raw_input").__call__(NEW_FILEPATH_PROMPT));
            frame.setline(1003);
            // Only lowercase 'q' quits here, whereas gd_display also accepts 'Q'.
            if (frame.getlocal(8)._eq(QUIT).__nonzero__()) {
                frame.setline(1004);
                return EMPTY;
            }
            frame.setline(1005);
            // An empty new path asks the original overwrite question again with unchanged
            // arguments.
            if (frame.getlocal(8).__not__().__nonzero__()) {
                frame.setline(1006);
                PyObject checkOverwrite = frame.getglobal("_check_overwrite");
                PyObject[] checkArgs = new PyObject[5];
                checkArgs[0] = frame.getlocal(0);
                checkArgs[1] = frame.getlocal(1);
                checkArgs[2] = frame.getlocal(2);
                checkArgs[3] = frame.getlocal(3);
                checkArgs[4] = frame.getlocal(4);
                return checkOverwrite.__call__(checkArgs);
            }
            frame.setline(1008);
            // A directory gets the archived name appended, looked up through _getlocalname only if
            // not already known and then passed on in the recursion; e.g. 'out' and 'a.dat' give
            // 'out' + os.sep + 'a.dat'.
            if (frame.getglobal("os").__getattr__("path").invoke("isdir", frame.getlocal(8)).__nonzero__()) {
                frame.setline(1009);
                if (frame.getlocal(1).__not__().__nonzero__()) {
                    frame.setline(1010);
                    frame.setlocal(1,
                            frame.getglobal("_getlocalname")
                            .__call__(frame.getlocal(2), frame.getlocal(3), frame.getlocal(4)));
                }
                frame.setline(1011);
                frame.setlocal(9, frame.getglobal("os").__getattr__("sep"));
                frame.setline(1012);
                frame.setlocal(5, frame.getlocal(8)._add(frame.getlocal(9))._add(frame.getlocal(1)));
            } else {
                frame.setline(1015);
                frame.setlocal(5, frame.getlocal(8));
            }
            frame.setline(1017);
            // If the new target also exists, the whole check runs again for it.
            if (frame.getglobal("os").__getattr__("path").invoke("isfile", frame.getlocal(5)).__nonzero__()) {
                frame.setline(1018);
                PyObject checkOverwrite = frame.getglobal("_check_overwrite");
                PyObject[] checkArgs = new PyObject[5];
                checkArgs[0] = frame.getlocal(5);
                checkArgs[1] = frame.getlocal(1);
                checkArgs[2] = frame.getlocal(2);
                checkArgs[3] = frame.getlocal(3);
                checkArgs[4] = frame.getlocal(4);
                frame.setlocal(6, checkOverwrite.__call__(checkArgs));
            } else {
                frame.setline(1021);
                frame.setlocal(6, frame.getlocal(5));
            }
        } else {
            frame.setline(1023);
            // Accepts 'y' or an empty reply; 'Y', 'yes' and other replies print the hint and ask
            // again with the same arguments.
            PyObject accepted = frame.getlocal(7)._eq(YES);
            if (!accepted.__nonzero__()) {
                accepted = frame.getlocal(7).__not__();
            }
            if (accepted.__nonzero__()) {
                frame.setline(1024);
                frame.setlocal(6, frame.getlocal(0));
            } else {
                frame.setline(1027);
                Py.println(ANSWER_Y_OR_N_MSG);
                frame.setline(1028);
                PyObject checkOverwrite = frame.getglobal("_check_overwrite");
                PyObject[] checkArgs = new PyObject[5];
                checkArgs[0] = frame.getlocal(0);
                checkArgs[1] = frame.getlocal(1);
                checkArgs[2] = frame.getlocal(2);
                checkArgs[3] = frame.getlocal(3);
                checkArgs[4] = frame.getlocal(4);
                frame.setlocal(6, checkOverwrite.__call__(checkArgs));
            }
        }
        frame.setline(1030);
        return frame.getlocal(6);
    }

    /**
     * Prints a dictionary or old-style instance one leaf per line as '  path: value', joining
     * nested keys with dots. For {'standard': {'ID': 'x'}, 'n': 1} and an empty structname it
     * prints '  standard.ID: x' then '  n: 1'. Nested dicts and instances, including those inside
     * lists, are shown by recursion with the extended path.
     */
    public PyObject _disp_struct$17(PyFrame frame) {
        frame.setline(1034);
        frame.setline(1035);
        // Other types print a notice and return; the check runs again on each recursive call.
        PyObject notDisplayable = frame.getglobal("isinstance")
                .__call__(frame.getlocal(1), frame.getglobal("types").__getattr__("DictType")).__not__();
        if (notDisplayable.__nonzero__()) {
            notDisplayable = frame.getglobal("type").__call__(frame.getlocal(1))
                    ._eq(frame.getglobal("types").__getattr__("InstanceType")).__not__();
        }
        if (notDisplayable.__nonzero__()) {
            frame.setline(1036);
            Py.println(NOT_DISPLAYABLE_MSG);
            frame.setline(1037);
            return Py.None;
        }
        frame.setline(1038);
        // An empty dict, or an instance that evaluates false, prints nothing.
        if (frame.getlocal(1).__nonzero__()) {
            frame.setline(1039);
            if (frame.getglobal("isinstance")
                    .__call__(frame.getlocal(1), frame.getglobal("types").__getattr__("DictType")).__nonzero__()) {
                frame.setline(1040);
                frame.setlocal(5, frame.getlocal(1).invoke("keys"));
                frame.setline(1041);
                frame.setlocal(6, frame.getlocal(1));
            } else {
                frame.setline(1043);
                // Instances are read through vars(), so only their instance attributes are shown.
                frame.setlocal(5, frame.getglobal("vars").__call__(frame.getlocal(1)).invoke("keys"));
                frame.setline(1044);
                frame.setlocal(6, frame.getglobal("vars").__call__(frame.getlocal(1)));
            }
            // Show the 'standard' entry before the user defined ones.
            frame.setline(1046);
            frame.setlocal(2,
                    frame.getglobal("filter").__call__(new PyFunction(frame.f_globals, Py.EmptyObjects, f$18), frame.getlocal(5)));
            frame.setline(1047);
            // When 'standard' is present the remaining keys follow it in dict order; otherwise all
            // keys keep dict order. Either way each key appears exactly once.
            if (frame.getglobal("len").__call__(frame.getlocal(2))._gt(ZERO).__nonzero__()) {
                frame.setline(1048);
                frame.setlocal(8,
                        frame.getglobal("filter").__call__(new PyFunction(frame.f_globals, Py.EmptyObjects, f$19), frame.getlocal(5)));
            } else {
                frame.setline(1050);
                frame.setlocal(8, frame.getlocal(5));
            }
            frame.setline(1051);
            frame.setlocal(5, frame.getlocal(2)._add(frame.getlocal(8)));
            frame.setline(1052);
            frame.setlocal(7, frame.getglobal("len").__call__(frame.getlocal(5)));
            frame.setline(1053);
            PyObject indices = frame.getglobal("range").__call__(frame.getlocal(7));
            int index = 0;
            while (true) {
                frame.setline(1053);
                PyObject position = indices.__finditem__(index);
                if (position == null) {
                    break;
                }
                frame.setlocal(10, position);
                frame.setline(1054);
                // At top level the path is the key itself; below it the parent path and key are
                // joined with a dot.
                if (frame.getlocal(0).__not__().__nonzero__()) {
                    frame.setline(1055);
                    frame.setlocal(12, frame.getlocal(5).__getitem__(frame.getlocal(10)));
                } else {
                    frame.setline(1057);
                    frame.setlocal(12,
                            frame.getlocal(0)._add(DOT)._add(frame.getlocal(5).__getitem__(frame.getlocal(10))));
                }
                frame.setline(1058);
                // Values are always read from the mapping in slot 6, which for instances is the
                // vars() dictionary rather than the instance.
                frame.setlocal(3, frame.getlocal(6).__getitem__(frame.getlocal(5).__getitem__(frame.getlocal(10))));
                frame.setline(1059);
                PyObject nested = frame.getglobal("isinstance")
                        .__call__(frame.getlocal(3), frame.getglobal("types").__getattr__("DictType"));
                if (!nested.__nonzero__()) {
                    nested = frame.getglobal("type").__call__(frame.getlocal(3))
                            ._eq(frame.getglobal("types").__getattr__("InstanceType"));
                }
                displayed: {
                    if (nested.__nonzero__()) {
                        frame.setline(1060);
                        frame.getglobal("_disp_struct").__call__(frame.getlocal(12), frame.getlocal(3));
                    } else {
                        frame.setline(1061);
                        if (frame.getglobal("isinstance")
                                .__call__(frame.getlocal(3), frame.getglobal("types").__getattr__("ListType"))
                                .__nonzero__()) {
                            // A list is split in one pass: dict or instance elements are shown by
                            // recursion under the list's own path, and plain elements are gathered
                            // and printed together afterwards. For example [1, {'a': 2}, 3] under
                            // 'v' prints '  v.a: 2' then '  v: [1, 3]'. An empty list, or one
                            // holding only structs, prints no line of its own.
                            frame.setline(1062);
                            frame.setlocal(9,
                                    frame.getglobal("map").__call__(new PyFunction(frame.f_globals, Py.EmptyObjects, f$20),
                                    frame.getlocal(3)));
                            frame.setline(1064);
                            frame.setlocal(4, new PyList(Py.EmptyObjects));
                            frame.setline(1065);
                            PyObject elementIndices = frame.getglobal("range")
                                    .__call__(frame.getglobal("len").__call__(frame.getlocal(9)));
                            int elementIndex = 0;
                            while (true) {
                                frame.setline(1065);
                                PyObject element = elementIndices.__finditem__(elementIndex);
                                if (element == null) {
                                    frame.setline(1070);
                                    if (frame.getlocal(4).__nonzero__()) {
                                        frame.setline(1071);
                                        Py.println(INDENT._add(frame.getlocal(12))._add(COLON_SEP)
                                                ._add(frame.getglobal("str").__call__(frame.getlocal(4))));
                                    }
                                    // Leaves the labelled block, so the generic print below is
                                    // never reached for a list.
                                    break displayed;
                                }
                                frame.setlocal(11, element);
                                frame.setline(1066);
                                if (frame.getlocal(9).__getitem__(frame.getlocal(11)).__nonzero__()) {
                                    frame.setline(1067);
                                    frame.getglobal("_disp_struct")
                                            .__call__(frame.getlocal(12),
                                            frame.getlocal(3).__getitem__(frame.getlocal(11)));
                                } else {
                                    frame.setline(1069);
                                    frame.getlocal(4)
                                            .invoke("append", frame.getlocal(3).__getitem__(frame.getlocal(11)));
                                }
                                elementIndex++;
                            }
                        }
                        // Scalars and any other non-list values are printed with str after the
                        // indent and path.
                        frame.setline(1073);
                        Py.println(INDENT._add(frame.getlocal(12))._add(COLON_SEP)
                                ._add(frame.getglobal("str").__call__(frame.getlocal(3))));
                    }
                }
                index++;
            }
        }
        return Py.None;
    }

    /**
     * filter keeps only the key 'standard' through this test.
     */
    public PyObject f$18(PyFrame frame) {
        frame.setline(0);
        return frame.getlocal(0)._eq(STANDARD);
    }

    /**
     * filter keeps every key except 'standard' through this test.
     */
    public PyObject f$19(PyFrame frame) {
        frame.setline(0);
        return frame.getlocal(0)._eq(STANDARD).__not__();
    }

    /**
     * True for a dict or an old-style instance; map applies it to each list element in
     * _disp_struct to choose recursion or plain printing.
     */
    public PyObject f$20(PyFrame frame) {
        frame.setline(0);
        PyObject isStruct = frame.getglobal("isinstance")
                .__call__(frame.getlocal(0), frame.getglobal("types").__getattr__("DictType"));
        if (!isStruct.__nonzero__()) {
            isStruct = frame.getglobal("type").__call__(frame.getlocal(0))
                    ._eq(frame.getglobal("types").__getattr__("InstanceType"));
        }
        return isStruct;
    }

    /**
     * Copies fieldname from olddict into newdict only when present, so an absent field stays
     * absent.
     */
    public PyObject _copyfield_check$21(PyFrame frame) {
        frame.setline(1076);
        if (frame.getlocal(1).invoke("has_key", frame.getlocal(0)).__nonzero__()) {
            frame.setline(1077);
            frame.getlocal(2).__setitem__(frame.getlocal(0), frame.getlocal(1).__getitem__(frame.getlocal(0)));
        }
        return Py.None;
    }

    /**
     * Copies unconditionally; a missing key raises KeyError, so the callers use it only after
     * has_key has confirmed the field.
     */
    public PyObject _copyfield$22(PyFrame frame) {
        frame.setline(1080);
        frame.getlocal(2).__setitem__(frame.getlocal(0), frame.getlocal(1).__getitem__(frame.getlocal(0)));
        return Py.None;
    }

    /**
     * Splits metadata into (custom, standard). None gives two empty dicts, and an empty dict gives
     * ({}, {}) because it has no standard key; otherwise standard is metadata[std_field] when
     * present.
     */
    public PyObject _splitmetadata$23(PyFrame frame) {
        frame.setline(1083);
        frame.setlocal(3, new PyDictionary(Py.EmptyObjects));
        frame.setline(1084);
        frame.setlocal(2, new PyDictionary(Py.EmptyObjects));
        frame.setline(1085);
        if (frame.getlocal(0)._ne(frame.getglobal("None")).__nonzero__()) {
            frame.setline(1087);
            if (frame.getlocal(0).__nonzero__()) {
                frame.setline(1088);
                frame.setlocal(3, frame.getglobal("_get_custom_metadata").__call__(frame.getlocal(0)));
            }
            frame.setline(1091);
            if (frame.getlocal(0).invoke("has_key", frame.getlocal(1)).__nonzero__()) {
                frame.setline(1092);
                frame.setlocal(2, frame.getlocal(0).__getitem__(frame.getlocal(1)));
            }
        }
        frame.setline(1093);
        PyObject[] parts = new PyObject[2];
        parts[0] = frame.getlocal(3);
        parts[1] = frame.getlocal(2);
        return new PyTuple(parts);
    }

    /**
     * Reads metadata['access'] and returns (users, groups), each a list: a string becomes a
     * one-item list, a list passes through, anything else raises, and a missing entry gives [].
     * For example {'access': {'users': 'u1'}} returns (['u1'], []).
     */
    public PyObject _getaccessinfo$24(PyFrame frame) {
        frame.setline(1096);
        frame.setlocal(3, new PyList(Py.EmptyObjects));
        frame.setline(1097);
        frame.setlocal(1, new PyList(Py.EmptyObjects));
        frame.setline(1098);
        PyObject[] legalFields = new PyObject[2];
        legalFields[0] = USERS;
        legalFields[1] = GROUPS;
        frame.setlocal(2, new PyList(legalFields));
        frame.setline(1100);
        PyObject hasAccess = frame.getlocal(0);
        if (hasAccess.__nonzero__()) {
            hasAccess = frame.getlocal(0).invoke("has_key", ACCESS);
        }
        if (hasAccess.__nonzero__()) {
            frame.setline(1102);
            // The type check runs before the value is stored, so an invalid value raises without
            // being kept.
            if (frame.getlocal(0).__getitem__(ACCESS).invoke("has_key", USERS).__nonzero__()) {
                frame.setline(1104);
                PyObject validUsers = frame.getglobal("isinstance")
                        .__call__(frame.getlocal(0).__getitem__(ACCESS).__getitem__(USERS),
                        frame.getglobal("types").__getattr__("ListType"));
                if (!validUsers.__nonzero__()) {
                    validUsers = frame.getglobal("isinstance")
                            .__call__(frame.getlocal(0).__getitem__(ACCESS).__getitem__(USERS),
                            frame.getglobal("types").__getattr__("StringType"));
                }
                if (!validUsers.__nonzero__()) {
                    frame.setline(1109);
                    throw Py.makeException(ACCESS_USERS_MSG.__add__(OR_LIST_MSG));
                }
                frame.setline(1105);
                frame.setlocal(3, frame.getlocal(0).__getitem__(ACCESS).__getitem__(USERS));
                frame.setline(1106);
                if (frame.getglobal("isinstance")
                        .__call__(frame.getlocal(3), frame.getglobal("types").__getattr__("StringType")).__nonzero__()) {
                    frame.setline(1107);
                    frame.setlocal(3, new PyList(new PyObject[] {frame.getlocal(3)}));
                }
            }
            frame.setline(1112);
            if (frame.getlocal(0).__getitem__(ACCESS).invoke("has_key", GROUPS).__nonzero__()) {
                frame.setline(1114);
                PyObject validGroups = frame.getglobal("isinstance")
                        .__call__(frame.getlocal(0).__getitem__(ACCESS).__getitem__(GROUPS),
                        frame.getglobal("types").__getattr__("ListType"));
                if (!validGroups.__nonzero__()) {
                    validGroups = frame.getglobal("isinstance")
                            .__call__(frame.getlocal(0).__getitem__(ACCESS).__getitem__(GROUPS),
                            frame.getglobal("types").__getattr__("StringType"));
                }
                if (!validGroups.__nonzero__()) {
                    frame.setline(1119);
                    throw Py.makeException(ACCESS_GROUPS_MSG.__add__(OR_LIST_MSG));
                }
                frame.setline(1115);
                frame.setlocal(1, frame.getlocal(0).__getitem__(ACCESS).__getitem__(GROUPS));
                frame.setline(1116);
                if (frame.getglobal("isinstance")
                        .__call__(frame.getlocal(1), frame.getglobal("types").__getattr__("StringType")).__nonzero__()) {
                    frame.setline(1117);
                    PyObject[] groupItems = new PyObject[1];
                    groupItems[0] = frame.getlocal(1);
                    frame.setlocal(1, new PyList(groupItems));
                }
            }
            frame.setline(1122);
            // Runs only when an 'access' entry exists; e.g. {'access': {'owner': 'u1'}} warns
            // 'access.owner is an invalid field name.' and nothing is raised.
            frame.getglobal("_field_warnings").__call__(frame.getlocal(2), frame.getlocal(0).__getitem__(ACCESS), ACCESS);
        }
        frame.setline(1123);
        PyObject[] parts = new PyObject[2];
        parts[0] = frame.getlocal(3);
        parts[1] = frame.getlocal(1);
        return new PyTuple(parts);
    }

    /**
     * Runs an XmlTransformer on source with the given XSLT file name and one parameter pair,
     * returning what transform gives; gd_query and gd_querydeleted iterate that result as XML
     * strings.
     */
    public PyObject _convert_xml$25(PyFrame frame) {
        frame.setline(1126);
        frame.setline(1128);
        frame.setlocal(4,
                frame.getglobal("org").__getattr__("geodise").__getattr__("database").invoke("XmlTransformer"));
        frame.setline(1129);
        PyObject[] params = new PyObject[1];
        // A list holding one [name, value] pair; the default metadata_type gives [['metadataType',
        // 'file_metadata']].
        PyObject[] param = new PyObject[2];
        param[0] = METADATA_TYPE;
        param[1] = frame.getlocal(2);
        params[0] = new PyList(param);
        frame.setlocal(5, new PyList(params));
        frame.setline(1130);
        PyObject transformer = frame.getlocal(4);
        PyObject[] transformArgs = new PyObject[3];
        transformArgs[0] = frame.getlocal(0);
        transformArgs[1] = frame.getlocal(1);
        transformArgs[2] = frame.getlocal(5);
        frame.setlocal(3, transformer.invoke("transform", transformArgs));
        frame.setline(1131);
        return frame.getlocal(3);
    }

    /**
     * Copies each top-level entry except 'standard' and 'access' into a new dict, e.g.
     * {'standard': {'ID': 'x'}, 'run': 4} gives {'run': 4}.
     */
    public PyObject _get_custom_metadata$26(PyFrame frame) {
        frame.setline(1134);
        frame.setline(1135);
        frame.setlocal(3, new PyDictionary(Py.EmptyObjects));
        frame.setline(1136);
        frame.setlocal(1, frame.getlocal(0).invoke("keys"));
        frame.setline(1137);
        PyObject fields = frame.getlocal(1);
        int index = 0;
        while (true) {
            frame.setline(1137);
            PyObject field = fields.__finditem__(index);
            if (field == null) {
                frame.setline(1140);
                frame.setlocal(1, frame.getlocal(3).invoke("keys"));
                frame.setline(1141);
                return frame.getlocal(3);
            }
            frame.setlocal(2, field);
            frame.setline(1138);
            // Both comparisons must hold, so only keys other than 'standard' and 'access' are
            // copied.
            PyObject isCustom = frame.getlocal(2)._ne(STANDARD);
            if (isCustom.__nonzero__()) {
                isCustom = frame.getlocal(2)._ne(ACCESS);
            }
            if (isCustom.__nonzero__()) {
                frame.setline(1139);
                frame.getlocal(3).__setitem__(frame.getlocal(2), frame.getlocal(0).__getitem__(frame.getlocal(2)));
            }
            index++;
        }
    }

    /**
     * Collects the keys of metadata not found in legalfields and issues one UserWarning for each,
     * prefixed by metadata_name and a dot when that is non-empty; without a name the text is just
     * 'owner is an invalid field name.'. Nothing is removed from metadata and nothing is raised.
     */
    public PyObject _field_warnings$27(PyFrame frame) {
        frame.setline(1144);
        // The first loop builds the illegal field list through its bound append; the second loop
        // issues the warnings in that order.
        PyObject illegalFields = new PyList();
        PyObject append = illegalFields.__getattr__("append");
        frame.setline(1144);
        PyObject keys = frame.getlocal(1).invoke("keys");
        int index = 0;
        while (true) {
            frame.setline(1144);
            PyObject key = keys.__finditem__(index);
            if (key == null) {
                frame.setlocal(5, illegalFields);
                frame.setline(1145);
                PyObject indices = frame.getglobal("range").__call__(frame.getglobal("len").__call__(frame.getlocal(5)));
                int warningIndex = 0;
                while (true) {
                    frame.setline(1145);
                    PyObject position = indices.__finditem__(warningIndex);
                    if (position == null) {
                        return Py.None;
                    }
                    frame.setlocal(4, position);
                    frame.setline(1146);
                    if (frame.getlocal(2).__nonzero__()) {
                        frame.setline(1147);
                        frame.setlocal(3, frame.getlocal(2)._add(DOT));
                    } else {
                        frame.setline(1149);
                        frame.setlocal(3, EMPTY);
                    }
                    frame.setline(1150);
                    PyObject warnings = frame.getglobal("warnings");
                    PyObject[] warnArgs = new PyObject[4];
                    warnArgs[0] = frame.getlocal(3)._add(frame.getlocal(5).__getitem__(frame.getlocal(4)))._add(INVALID_FIELD_MSG);
                    warnArgs[1] = frame.getglobal("UserWarning");
                    warnArgs[2] = EMPTY;
                    warnArgs[3] = EMPTY;
                    warnings.invoke("warn_explicit", warnArgs);
                    warningIndex++;
                }
            }
            frame.setlocal(6, key);
            frame.setline(1144);
            // Membership uses the legal list, so the check is case sensitive: 'Comment' is
            // reported even though 'comment' is legal.
            if (frame.getlocal(6)._notin(frame.getlocal(0)).__nonzero__()) {
                append.__call__(frame.getlocal(6));
            }
            index++;
        }
    }

    /**
     * Normalises the related data fields files, vars, datagroups and subdatagroups of a 'standard'
     * dict in place: a truthy value that is not a list is wrapped in a one-item list, e.g.
     * {'files': 'id1'} becomes {'files': ['id1']}. Missing, falsy or already-list values are left
     * alone.
     */
    public PyObject _related_data_to_list$28(PyFrame frame) {
        frame.setline(1155);
        PyObject[] fieldNames = new PyObject[4];
        fieldNames[0] = FILES;
        fieldNames[1] = VARS;
        fieldNames[2] = DATAGROUPS;
        fieldNames[3] = SUBDATAGROUPS;
        frame.setlocal(2, new PyList(fieldNames));
        frame.setline(1156);
        PyObject names = frame.getlocal(2);
        int index = 0;
        while (true) {
            frame.setline(1156);
            PyObject name = names.__finditem__(index);
            if (name == null) {
                return Py.None;
            }
            frame.setlocal(1, name);
            frame.setline(1157);
            // has_key is tested before indexing so missing fields are skipped without KeyError,
            // and a falsy value such as '' or [] is never wrapped.
            PyObject present = frame.getlocal(0).invoke("has_key", frame.getlocal(1));
            if (present.__nonzero__()) {
                present = frame.getlocal(0).__getitem__(frame.getlocal(1));
            }
            if (present.__nonzero__()) {
                frame.setline(1160);
                if (frame.getglobal("isinstance")
                        .__call__(frame.getlocal(0).__getitem__(frame.getlocal(1)),
                        frame.getglobal("types").__getattr__("ListType")).__not__().__nonzero__()) {
                    frame.setline(1161);
                    PyObject[] items = new PyObject[1];
                    items[0] = frame.getlocal(0).__getitem__(frame.getlocal(1));
                    frame.getlocal(0).__setitem__(frame.getlocal(1), new PyList(items));
                }
            }
            index++;
        }
    }

    /**
     * Class body: returns its empty local namespace as the class dictionary, so the class adds
     * nothing to Exception beyond its doc string.
     */
    public PyObject DatabaseToolboxError$29(PyFrame frame) {
        frame.setline(1167);
        frame.setline(1168);
        return frame.getf_locals();
    }

    /**
     * Returns the module body's code object, which the runtime runs when the module is loaded.
     */
    public PyCode getMain() {
        return f$0;
    }

    /**
     * Dispatches a code object's index to its method; the indices are those given to Py.newCode in
     * the static block and for f$0.
     */
    public PyObject call_function(int index, PyFrame frame) {
        switch (index) {
            case 0:
                return f$0(frame);
            case 1:
                return gd_archive$1(frame);
            case 2:
                return gd_retrieve$2(frame);
            case 3:
                return gd_query$3(frame);
            case 4:
                return gd_display$4(frame);
            case 5:
                return gd_datagroup$5(frame);
            case 6:
                return gd_datagroupadd$6(frame);
            case 7:
                return gd_addusers$7(frame);
            case 8:
                return gd_dbsetup$8(frame);
            case 9:
                return _get_db_path$9(frame);
            case 10:
                return gd_db_version$10(frame);
            case 11:
                return gd_markfordeletion$11(frame);
            case 12:
                return gd_unmarkfordeletion$12(frame);
            case 13:
                return gd_querydeleted$13(frame);
            case 14:
                return _checkproxy$14(frame);
            case 15:
                return _getlocalname$15(frame);
            case 16:
                return _check_overwrite$16(frame);
            case 17:
                return _disp_struct$17(frame);
            case 18:
                return f$18(frame);
            case 19:
                return f$19(frame);
            case 20:
                return f$20(frame);
            case 21:
                return _copyfield_check$21(frame);
            case 22:
                return _copyfield$22(frame);
            case 23:
                return _splitmetadata$23(frame);
            case 24:
                return _getaccessinfo$24(frame);
            case 25:
                return _convert_xml$25(frame);
            case 26:
                return _get_custom_metadata$26(frame);
            case 27:
                return _field_warnings$27(frame);
            case 28:
                return _related_data_to_list$28(frame);
            case 29:
                return DatabaseToolboxError$29(frame);
            // Returning null signals that no function has that index.
            default:
                return null;
        }
    }
}
