/*
 * Shows a Swing form that runs one archive query at a time through the Jython gddatabase module
 * and puts everything it prints into a read-only text area. The button handler calls display,
 * which points Jython's sys.stdout at an in-memory buffer, calls gd_query with the three form
 * values, prints a header and the fields of each result, and restores stdout before returning the
 * buffered text. A Python exception is printed into the same buffer, so the area shows either the
 * results or the error message.
 */
package org.geodise.database;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.ByteArrayOutputStream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.python.core.Py;
import org.python.core.PyDictionary;
import org.python.core.PyException;
import org.python.core.PyFile;
import org.python.core.PyObject;
import org.python.core.PyString;
import org.python.core.PySystemState;
import org.python.core.imp;

/**
 * The query window that gd_query() opens. The button runs the query through gd_query, and so
 * through QueryOracle and XML2Matlab.xsl, and lists each result's fields as gd_display prints
 * them, or the message of a query that fails. Closing the window leaves the console running.
 */
public class QueryGUI extends JFrame {
    final JTextField query = new JTextField(40);
    /**
     * Each item is passed as it stands as gd_query's second argument, so these are the datasource
     * names it accepts.
     */
    final JComboBox<String> datasource = new JComboBox<String>(new String[] {"file", "varmeta", "datagroup", "monitor", "var"});
    /**
     * '*' asks for every field, which is also what gd_query returns when no result fields are
     * given.
     */
    final JTextField resultfields = new JTextField("*");
    final JButton run = new JButton("Query");
    final JTextArea results = new JTextArea(25, 70);

    public QueryGUI() {
        super("Query the archive");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Zero rows with two columns lets the grid grow by row as components are added, pairing
        // each label with the control added after it; the empty label keeps the button in the
        // right-hand column.
        JPanel form = new JPanel(new GridLayout(0, 2));
        form.add(new JLabel("Query (field.subfield = value & ...)"));
        form.add(query);
        form.add(new JLabel("Datasource"));
        form.add(datasource);
        form.add(new JLabel("Result fields"));
        form.add(resultfields);
        form.add(new JLabel());
        form.add(run);
        // The listener runs on the event dispatch thread, so the window does not respond until the
        // query returns.
        run.addActionListener(e -> results.setText(
                display(query.getText(), (String) datasource.getSelectedItem(), resultfields.getText())));
        results.setEditable(false);
        getContentPane().add(form, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(results), BorderLayout.CENTER);
        pack();
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> new QueryGUI().setVisible(true));
    }

    /** What gd_query prints and gd_display shows of its results, or the query's error message. */
    static String display(String query, String datasource, String resultfields) {
        // An empty query returns a hint without loading the Jython module.
        if (query.length() == 0) {
            return "Enter a query such as standard.ID = <ID>.";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PySystemState sys = Py.getSystemState();
        PyObject stdout = sys.stdout;
        // The swap is made on the shared system state, so anything else printed through Jython
        // while the query runs also lands in this buffer.
        sys.stdout = new PyFile(out);
        try {
            PyObject gddatabase = imp.load("gddatabase");
            PyObject found = gddatabase.invoke("gd_query", new PyObject[] {
                new PyString(query), new PyString(datasource), new PyString(resultfields)});
            // For two results, the headers read "Result 1 of 2" and "Result 2 of 2".
            for (int i = 0; i < found.__len__(); i++) {
                PyObject result = found.__getitem__(i);
                Py.println(new PyString("*** Result " + (i + 1) + " of " + found.__len__() + " ***"));
                // A dictionary is printed by _disp_struct as indented dotted lines such as "
                // standard.ID: ..."; any other value, such as a variable from the 'var'
                // datasource, goes on one indented line, for example "  [4, 5]".
                if (result instanceof PyDictionary) {
                    gddatabase.invoke("_disp_struct", new PyString(""), result);
                } else {
                    Py.println(new PyString("  " + result));
                }
                Py.println();
            }
        } catch (PyException e) {
            // An exception with no value prints its type instead.
            Py.println(e.value == Py.None ? e.type : e.value);
        } finally {
            // The finally block puts the console's stdout back even when a non-Python exception
            // ends the query.
            sys.stdout = stdout;
        }
        return out.toString();
    }
}
