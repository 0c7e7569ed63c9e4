package org.geodise.database;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.python.core.Py;
import org.python.core.PyException;
import org.python.core.PyFile;
import org.python.core.PyObject;
import org.python.util.PythonInterpreter;

/**
 * Drives the toolbox modules through one Jython 2.2.1 interpreter set up as the gdconsole script
 * sets up the console, with a fresh user.home and a signed-in user for each test.
 */
public abstract class ToolboxTestCase {
    /**
     * There is one interpreter for every test in the JVM, because Jython is initialized once per
     * process. Module state carries over between tests.
     */
    static PythonInterpreter python;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    File home;

    @Before
    public void startConsole() throws IOException {
        if (python == null) {
            Properties settings = new Properties();
            settings.setProperty("python.home", "target/jython");
            settings.setProperty("python.path", "target/classes");
            // This maps each toolbox module name to its compiled class under target/classes.
            settings.setProperty("python.modules.builtin",
                    "gddatabase:gddatabase$py,gdxml:gdxml$py,geodisehelp:geodisehelp$py");
            PythonInterpreter.initialize(System.getProperties(), settings, new String[0]);
            python = new PythonInterpreter();
            python.exec("import gdxml, gddatabase\nfrom gdxml import *\nfrom gddatabase import *\n"
                    + "from geodisehelp import gd_help");
        }
        // These are set per test after the interpreter exists, and the toolbox reads them at call
        // time.
        home = folder.newFolder("home");
        System.setProperty("user.home", home.getPath());
        System.setProperty("java.io.tmpdir", folder.newFolder("tmp").getPath());
        login("alice");
        // The output buffer is fresh for each test instance.
        python.setOut(out);
        python.setErr(out);
    }

    /** Makes user the one that runs the functions, with a proxy certificate. */
    void login(String user) throws IOException {
        // The old user's proxy is deleted before the name changes, because proxy() resolves by the
        // current user.name.
        proxy().delete();
        System.setProperty("user.name", user);
        proxy().createNewFile();
    }

    static File proxy() {
        // The file is named x509up_u_ followed by the user name, in java.io.tmpdir.
        return new File(System.getProperty("java.io.tmpdir"), "x509up_u_" + System.getProperty("user.name"));
    }

    /** Runs gd_dbsetup with host localhost and a new hostdir. */
    void setup() throws IOException {
        // These answer the host and hostdir prompts of gd_dbsetup.
        input("localhost\n" + folder.newFolder("hostdir") + "\n");
        exec("gd_dbsetup()");
    }

    static void exec(String code) {
        python.exec(code);
    }

    static PyObject eval(String expression) {
        return python.eval(expression);
    }

    /** Fails unless the Python expression is true. */
    static void check(String expression) {
        // The expression is the failure message.
        assertTrue(expression, eval(expression).__nonzero__());
    }

    /** The text of the exception that code raises. */
    static String raised(String code) {
        try {
            python.exec(code);
        } catch (PyException e) {
            // The text includes the Python exception type as well as its message.
            return e.toString();
        }
        fail("no exception from " + code);
        // fail always throws, so this line is never reached.
        return null;
    }

    /** The answers that raw_input reads next. */
    static void input(String lines) {
        // This replaces stdin of the shared system state. Lines left unread stay for the next
        // raw_input.
        Py.getSystemState().stdin = new PyFile(new ByteArrayInputStream(lines.getBytes()));
    }

    String output() {
        return out.toString();
    }

    File write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }
}
