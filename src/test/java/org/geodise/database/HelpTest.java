/*
 * Checks what gd_help prints: with no target it lists the toolboxes; for a module, function or
 * class it prints sections with signatures and descriptions; strings and other types are refused.
 */
package org.geodise.database;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HelpTest extends ToolboxTestCase {
    @Test
    public void helpWithoutTargetPrintsTheToolboxes() {
        exec("gd_help()");
        assertTrue(output().contains(" toolboxes are available:\n    - Compute Toolbox for Jython\n"));
    }

    @Test
    public void helpOnModuleFunctionAndClass() {
        // Module help lists its functions with signatures, then its classes and its version.
        exec("gd_help(gdxml)");
        assertTrue(output().contains("Help on module gdxml:"));
        assertTrue(output().contains("FUNCTIONS\n    gd_help( target=None, hidden=1 )"));
        assertTrue(output().contains("    xml_format( V, attswitch='on', name='root' )\n        Converts a Jython"));
        assertTrue(output().contains("CLASSES\n    EmptyClass\n    XMLToolboxError"));
        assertTrue(output().contains("VERSION\n    0.1.1"));
        out.reset();
        exec("gd_help(gdxml.xml_format)");
        assertTrue(output().startsWith("Help on function xml_format:\n\nNAME\n"
                + "    xml_format( V, attswitch='on', name='root' )\n\nDESCRIPTION\n    Converts a Jython variable"));
        out.reset();
        exec("gd_help(gdxml.XMLToolboxError)");
        assertTrue(output().startsWith("Help on class XMLToolboxError in module gdxml:\n\nclass XMLToolboxError\n"
                + " |  Base class for errors in the XML Toolbox"));
    }

    @Test
    public void helpRefusesStringsAndOtherTypes() {
        // A string is refused even when it names a loaded module.
        assertTrue(raised("gd_help('gdxml')").contains("String arguments are not accepted"));
        assertTrue(raised("gd_help(3)").contains("No help available for objects of type: int"));
    }
}
