/*
 * Drives the query window that gd_query() opens when called with no arguments, reading its results
 * the way a user would see them.
 */
package org.geodise.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

public class QueryGUITest extends ToolboxTestCase {
    /**
     * Polls for up to about ten seconds, 100 tries 100 ms apart, because the window is shown later
     * on the event thread.
     */
    QueryGUI window() throws Exception {
        for (int tries = 0; tries < 100; tries++) {
            Frame[] frames = Frame.getFrames();
            for (int i = 0; i < frames.length; i++) {
                if (frames[i] instanceof QueryGUI && frames[i].isShowing()) {
                    return (QueryGUI) frames[i];
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no query window");
    }

    String run(QueryGUI gui, String query, String datasource) throws Exception {
        // invokeAndWait returns only after the click handler has filled the results area, so the
        // text read next is complete.
        SwingUtilities.invokeAndWait(() -> {
            gui.query.setText(query);
            gui.datasource.setSelectedItem(datasource);
            gui.run.doClick();
        });
        return gui.results.getText();
    }

    @Test
    public void queryWindowListsRecordsAndErrors() throws Exception {
        // The test is skipped rather than failed when no display is available.
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        setup();
        exec("fid = gd_archive('" + write("a.dat", "a") + "', {'run': 1, 'model': {'size': 3}})");
        exec("vid = gd_archive([4, 5], {'run': 1}, '', 'var')");
        check("gd_query() is None");
        QueryGUI gui = window();
        String results = run(gui, "run = 1", "file");
        assertTrue(results, results.contains("*** Result 1 of 1 ***\n  standard.ID: " + eval("fid") + "\n"));
        assertTrue(results.contains("  model.size: 3\n"));
        assertTrue(run(gui, "run = 1", "var").contains("  [4, 5]\n"));
        assertTrue(run(gui, "run 1", "file").startsWith("Malformed query condition 'run 1'"));
        assertTrue(run(gui, "run = 2", "file").contains("*** Query result is empty."));
        // A closing event disposes the window, and the final check shows that the interpreter
        // still runs afterwards.
        SwingUtilities.invokeAndWait(() -> gui.dispatchEvent(new WindowEvent(gui, WindowEvent.WINDOW_CLOSING)));
        assertFalse(gui.isDisplayable());
        check("gd_db_version() == '0.3.0'");
    }
}
