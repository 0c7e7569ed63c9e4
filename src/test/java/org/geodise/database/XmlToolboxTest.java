/*
 * Tests the XML toolbox: values round-trip through xml_format and xml_parse, with or without type
 * attributes; parsed structs can be objects; matrices are read in column order; bad input raises
 * XMLToolboxError; and xml_save and xml_load add .xml to the name.
 */
package org.geodise.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class XmlToolboxTest extends ToolboxTestCase {
    @Test
    public void formatThenParseGivesTheValueBack() {
        exec("v = {'s': 'a b', 'i': 3, 'f': 2.5, 'c': 1-2j, 'l': [1, 'x', [2.0]], 'd': {'e': {'g': 'h'}}, 'n': None}");
        // The round trip covers strings, ints, floats, complex numbers, nested lists and
        // dictionaries, and None.
        check("xml_parse(xml_format(v)) == v");
        check("xml_parse(xml_format(v, 'on', 'project')) == v");
        check("xml_format(v, 'on', 'project').startswith('<project ')");
    }

    @Test
    public void attributesOffWritesPlainXmlAndReadsText() {
        // 'off' writes no type attributes, so parsing gives every leaf back as text, turning 1
        // into '1'.
        exec("x = xml_format({'a': 1, 'b': 'c'}, 'off')");
        check("x.find('type=') < 0");
        check("xml_parse(x, 'off') == {'a': '1', 'b': 'c'}");
    }

    @Test
    public void structTypeOGivesObjects() {
        // 'o' builds EmptyClass objects, so fields are read as attributes.
        exec("o = xml_parse(xml_format({'a': 1, 'b': {'c': 'd'}}), 'on', 'o')");
        check("o.a == 1 and o.b.c == 'd'");
        check("isinstance(o, gdxml.EmptyClass)");
    }

    @Test
    public void matricesAsMatlabWritesThem() {
        // Data fills the columns first: with size 2 3, the values 1 to 6 give the rows 1 3 5 and 2
        // 4 6, and the characters adbecf give 'abc' and 'def'.
        assertEquals("[[1.0, 3.0, 5.0], [2.0, 4.0, 6.0]]",
                eval("xml_parse('<root type=\"double\" size=\"2 3\">1 2 3 4 5 6</root>')").toString());
        assertEquals("['abc', 'def']", eval("xml_parse('<root type=\"char\" size=\"2 3\">adbecf</root>')").toString());
    }

    @Test
    public void badInputRaisesXmlToolboxError() {
        assertTrue(raised("xml_parse(3)").contains("XMLToolboxError: First argument must be a string."));
        assertTrue(raised("xml_parse('<a>')").contains("XMLToolboxError"));
        assertTrue(raised("xml_format(gdxml)").contains("XMLToolboxError: Unsupported type"));
        // An empty string parses to None rather than raising.
        check("xml_parse('') is None");
    }

    @Test
    public void saveThenLoadAddsXmlToTheName() {
        String path = new File(folder.getRoot(), "saved").getPath();
        exec("xml_save('" + path + "', {'a': [1, 2], 'b': 'c'})");
        assertTrue(new File(path + ".xml").isFile());
        check("xml_load('" + path + "') == {'a': [1, 2], 'b': 'c'}");
        // A missing file raises an error naming the .xml path, and the load does not create that
        // file.
        assertTrue(raised("xml_load('" + path + "-missing')").contains("xml_load: could not find " + path + "-missing.xml"));
        assertFalse(new File(path + "-missing.xml").exists());
    }

    @Test
    public void versionIsTheToolboxRelease() {
        assertEquals("0.1.1", eval("gd_xml_version()").toString());
    }
}
