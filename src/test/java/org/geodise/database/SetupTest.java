/*
 * Tests gd_dbsetup, which prompts for a host and a directory, writes them to ClientConfig.xml and
 * installs XML2Matlab.xsl, and checks that archive calls need a proxy and then that setup.
 */
package org.geodise.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class SetupTest extends ToolboxTestCase {
    String config() throws Exception {
        return new String(Files.readAllBytes(new File(home, ".geodise/ClientConfig.xml").toPath()));
    }

    @Test
    public void setupSavesTheAnswersAndKeepsThemOnACopy() throws Exception {
        // The blank second answer accepts the default hostdir, which is stored as the placeholder
        // path.
        input("gt2.example.org\n\n");
        exec("gd_dbsetup()");
        assertTrue(new File(home, ".geodise/XML2Matlab.xsl").isFile());
        assertTrue(config().contains("<hostname>gt2.example.org</hostname>"));
        assertTrue(config().contains("<hostdir>/remote/archive/directory</hostdir>"));
        assertTrue(output().contains("Enter the name an existing directory on gt2.example.org"));

        out.reset();
        // With the argument 0, the setup asks nothing and prints the saved values.
        exec("gd_dbsetup(0)");
        assertTrue(config().contains("<hostname>gt2.example.org</hostname>"));
        assertTrue(output().contains("hostname set to gt2.example.org\nhostdir set to /remote/archive/directory\n"));

        // The blank first answer keeps the previously saved host as the default.
        input("\n/data/archive\n");
        exec("gd_dbsetup()");
        assertTrue(output().contains("Press return to accept the default (gt2.example.org):"));
        assertTrue(config().contains("<hostname>gt2.example.org</hostname>"));
        assertTrue(config().contains("<hostdir>/data/archive</hostdir>"));
    }

    @Test
    public void versionIsTheToolboxRelease() {
        assertEquals("0.3.0", eval("gd_db_version()").toString());
    }

    @Test
    public void archiveCallsNeedAProxyAndThenTheSetup() throws Exception {
        // With no proxy, the call fails before the configuration is looked at.
        proxy().delete();
        assertTrue(raised("gd_archive(1, None, '', 'var')")
                .contains("A valid proxy certificate is required. Run gd_createproxy() to create one."));
        // login recreates the proxy, so the error that follows is the missing configuration file,
        // because this test never ran the setup.
        login("alice");
        assertTrue(raised("gd_archive(1, None, '', 'var')")
                .contains("/.geodise/ClientConfig.xml. Run gd_dbsetup() to install it."));
    }
}
