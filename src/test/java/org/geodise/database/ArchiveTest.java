/*
 * Tests archiving, retrieval and querying as a signed-in user through the shared interpreter.
 * Before each test, the setup runs gd_dbsetup and archives a small file as alice, with metadata
 * that grants bob access, and keeps its ID in the Python variable fid. Output is then cleared, so
 * each assertion sees only what its own test printed. Later tests add variables, switch users with
 * login, and start a separate console process to show that records persist.
 */
package org.geodise.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

public class ArchiveTest extends ToolboxTestCase {
    @Before
    public void archive() throws Exception {
        setup();
        // The text is six bytes long, which the byteSize check relies on.
        File data = write("results.dat", "1 2 3\n");
        // 'x' is not a standard field, so it is dropped, and 'access' grants bob rights without
        // being stored as a metadata field.
        exec("fid = gd_archive('" + data + "', {'standard': {'comment': 'first run', 'version': '1.0', "
                + "'tree': 'alice/runs', 'format': 'text', 'x': 1}, 'run': 1, 'model': {'size': 20}, "
                + "'access': {'users': 'bob', 'groups': ['nobody']}})");
        out.reset();
    }

    @Test
    public void archiveFileWithMetadata() throws Exception {
        // The ID starts with the file name, with each non-word character replaced by an
        // underscore.
        check("fid.startswith('results_dat_')");
        exec("m = gd_retrieve(fid, '', 'metadata')");
        check("m['standard']['ID'] == fid and m['standard']['comment'] == 'first run'");
        check("m['standard']['localName'] == 'results.dat' and m['standard']['format'] == 'text'");
        check("m['standard']['byteSize'] == 6 and m['standard']['tree'] == 'alice/runs'");
        check("m['run'] == 1 and m['model'] == {'size': 20} and not m['standard'].has_key('x')");
        check("not m.has_key('access')");
        // An unknown standard field only raises a warning, and the archive still goes ahead.
        exec("gd_archive('" + write("b.txt", "b") + "', {'standard': {'x': 1}})");
        assertTrue(output().contains("UserWarning: standard.x is an invalid field name."));
    }

    @Test
    public void aStringThatNamesNoFileRaises() {
        assertTrue(raised("gd_archive('no such file')").contains("'no such file' is not a valid filename."));
        assertTrue(output().contains("To archive a string variable use gd_archive (v, [metadata], [datagroupID], 'var')."));
        // With the 'var' datasource, the same string is archived as a value instead of being
        // treated as a path.
        check("gd_retrieve(gd_archive('no such file', None, '', 'var')) == 'no such file'");
    }

    @Test
    public void archiveAndRetrieveVariables() {
        exec("ids = [gd_archive(v, {'kind': 'v'}, '', 'var') for v in (42, [1, 'a', 2.5], {'a': 1, 'b': {'c': 'd'}})]");
        check("[gd_retrieve(i) for i in ids] == [42, [1, 'a', 2.5], {'a': 1, 'b': {'c': 'd'}}]");
        check("gd_query('kind = v', 'var') == [42, [1, 'a', 2.5], {'a': 1, 'b': {'c': 'd'}}]");
        // A dotted path reaches into nested dictionaries, so only the third value matches.
        check("gd_query('b.c = d', 'var') == [{'a': 1, 'b': {'c': 'd'}}]");
        // 'varmeta' returns the metadata dictionaries instead of the values.
        check("gd_query('standard.ID = ' + ids[0], 'varmeta')[0]['kind'] == 'v'");
    }

    @Test
    public void retrieveFileUnderItsLocalName() throws Exception {
        File to = folder.newFolder("to");
        File copy = new File(to, "results.dat");
        // When the destination is a directory, the copy is saved under the archived localName and
        // its path is returned.
        assertEquals(copy.getPath(), eval("gd_retrieve(fid, '" + to + "')").toString());
        assertEquals("1 2 3\n", new String(Files.readAllBytes(copy.toPath())));

        Files.write(copy.toPath(), "changed".getBytes());
        // The answer n declines the overwrite prompt, so the retrieve returns None.
        input("n\nq\n");
        check("gd_retrieve(fid, '" + to + "') is None");
        assertTrue(output().contains(copy + " already exists. Do you want to overwrite it? y/n [y]: "));
        input("y\n");
        exec("gd_retrieve(fid, '" + copy + "')");
        assertEquals("1 2 3\n", new String(Files.readAllBytes(copy.toPath())));
        Files.write(copy.toPath(), "changed".getBytes());
        // The fourth argument 'overwrite' skips the prompt, so no answer has to be queued.
        exec("gd_retrieve(fid, '" + to + "', '', 'overwrite')");
        assertEquals("1 2 3\n", new String(Files.readAllBytes(copy.toPath())));

        // With an empty localName, retrieval names the copy after its ID.
        exec("nameless = gd_archive('" + copy + "', {'standard': {'localName': ''}})");
        check("gd_retrieve(nameless, '" + to + "') == '" + to + "/' + nameless");
    }

    @Test
    public void retrieveErrors() {
        assertTrue(raised("gd_retrieve('unknown', '/tmp')").contains("Could not locate file with ID unknown."));
        assertTrue(raised("gd_retrieve(fid)").contains("does not belong to a variable."));
        assertTrue(output().contains("To retrieve a file you need to specify where it should be saved as the second argument."));
        assertTrue(raised("gd_retrieve(fid, '', 'file')").contains("To retrieve a file you need to specify"));
        assertTrue(raised("gd_retrieve('unknown', '', 'metadata')").contains("Could not find data with ID unknown."));
    }

    @Test
    public void queryOperatorsAndResultFields() {
        exec("for r in (2, 10, 30): gd_archive(r, {'run': r, 'name': 'r%d' % r, 'standard': {'comment': 'c'}}, '', 'var')");
        exec("def runs(q): return [m['run'] for m in gd_query(q, 'varmeta', 'run')]");
        // The three records have runs 2, 10 and 30, and results come back in that order.
        check("runs('run = 10') == [10]");
        check("runs('run != 10') == [2, 30]");
        check("runs('run > 2') == [10, 30] and runs('run >= 10') == [10, 30]");
        check("runs('run < 10') == [2] and runs('run <= 10') == [2, 10]");
        // In like patterns, _ matches one character and % matches any run, so r_0 matches r10 and
        // r30 but not r2.
        check("runs('name like r_0') == [10, 30] and runs('name not like %0') == [2]");
        // & joins conditions, and a quoted value is compared without its quotes.
        check("runs(\"run > 2 & name = 'r30'\") == [30]");
        // 'standard.*' limits each result to the standard subtree.
        check("gd_query('run = 2', 'varmeta', 'standard.*')[0].keys() == ['standard']");
        check("gd_query('run = 2', 'varmeta', 'standard.comment, name') == [{'standard': {'comment': 'c'}, 'name': 'r2'}]");
        check("gd_query('run = 2', 'varmeta')[0]['name'] == 'r2'");
        // The default datasource and field list match 'file' and '*'; both conditions find the
        // file archived in the setup.
        check("gd_query('model.size = 20') == gd_query('run = 1', 'file', '*')");
        check("gd_query('run = 99', 'varmeta') == []");
        assertTrue(output().contains("*** Query result is empty."));
        assertTrue(raised("gd_query('run 2')").contains("Malformed query condition 'run 2'"));
        assertTrue(raised("gd_query('run = 2', 'files')").contains("Unknown datasource 'files'"));
    }

    @Test
    public void displayPagesThroughResults() {
        exec("for r in (1, 2, 3): gd_archive(r, {'run': r, 'l': [1, 2]}, '', 'var')");
        // The blank answer moves the display on to the second dictionary, and q stops it before
        // the third.
        input("\nq\n");
        exec("gd_display(gd_query('run > 0', 'varmeta'))");
        assertTrue(output().contains("*** Content of dictionary 2 (Total dictionaries: 3) ***"));
        assertFalse(output().contains("dictionary 3 "));
        assertTrue(output().contains("  run: 2\n") && output().contains("  l: [1, 2]\n"));
        out.reset();
        exec("gd_display(gd_query('run = 1', 'file')[0])");
        // A single dictionary is headed "the dictionary" and its fields are printed as flattened
        // dotted names, starting with standard.ID.
        assertTrue(output().startsWith("*** Content of the dictionary ***\n  standard.ID: " + eval("fid")));
        assertTrue(output().contains("  model.size: 20\n"));
    }

    @Test
    public void onlyOwnAndSharedRecordsAreFound() throws Exception {
        exec("private = gd_archive(1, {'run': 1}, '', 'var')");
        exec("public = gd_archive(2, {'run': 1, 'access': {'groups': 'allusers'}}, '', 'var')");
        login("bob");
        // bob sees the file because the setup's access entry named him, and he sees only the
        // shared variable.
        check("[m['standard']['ID'] for m in gd_query('run = 1', 'file')] == [fid]");
        check("gd_query('run = 1', 'var') == [2]");
        login("carol");
        check("gd_query('run = 1', 'file') == []");
        // A record the user may not see gives the same error as an unknown ID.
        assertTrue(raised("gd_retrieve(private)").contains("Could not find data with ID"));
    }

    @Test
    public void recordsLastIntoANewConsole() throws Exception {
        ProcessBuilder console = new ProcessBuilder("./gdconsole", "-c",
                "from gddatabase import *\nprint gd_query('run = 1')[0]['standard']['ID']");
        // The child console gets the test's home, user and temp directory, so it reads the same
        // configuration and proxy as this interpreter.
        console.environment().put("JAVA_TOOL_OPTIONS", "-Duser.home=" + home + " -Duser.name=alice -Djava.io.tmpdir="
                + System.getProperty("java.io.tmpdir"));
        Process process = console.redirectErrorStream(true).start();
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertTrue(new String(process.getInputStream().readAllBytes()).contains(eval("fid").toString()));
    }
}
