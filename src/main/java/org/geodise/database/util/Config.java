package org.geodise.database.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * A settings file in <user.home>/.geodise, such as ClientConfig.xml. parseNodes reads the
 * entries of one node, getConfig returns them by name, and updateConfig with saveConfig
 * writes new values back to the file.
 */
public class Config {
    private final File file;
    private final Document document;
    /**
     * This is one flat map for every node read, so a key in two nodes keeps the value read last.
     */
    private final Map<String, String> values = new HashMap<String, String>();

    public Config(String name) throws Exception {
        file = installed(name, "the configuration file");
        document = new SAXBuilder().build(file);
    }

    /**
     * Values are trimmed. This throws when the node is missing, and it may be called for several
     * nodes.
     */
    public void parseNodes(String node) throws Exception {
        for (Iterator i = node(node).getChildren().iterator(); i.hasNext();) {
            Element entry = (Element) i.next();
            values.put(entry.getName(), entry.getTextTrim());
        }
    }

    /** The value of key in a node read by parseNodes, or null. */
    public String getConfig(String key) {
        return values.get(key);
    }

    /**
     * This changes the document and the cached value together, but the file changes only on
     * saveConfig. A missing key is created, but a missing node throws.
     */
    public void updateConfig(String node, String key, String value) throws Exception {
        Element parent = node(node);
        Element entry = parent.getChild(key);
        if (entry == null) {
            entry = new Element(key);
            parent.addContent(entry);
        }
        entry.setText(value);
        values.put(key, value);
    }

    public void saveConfig() throws Exception {
        // The file is truncated and rewritten from the whole document, pretty printed.
        OutputStream out = new FileOutputStream(file);
        try {
            new XMLOutputter(Format.getPrettyFormat()).output(document, out);
        } finally {
            out.close();
        }
    }

    /** The file name in <user.home>/.geodise; throws, naming it as what, when gd_dbsetup has not installed it. */
    public static File installed(String name, String what) throws Exception {
        // user.home is read on every call, so a changed home is seen at once.
        File file = new File(System.getProperty("user.home") + File.separator + ".geodise", name);
        if (!file.isFile()) {
            throw new Exception("Could not find " + what + " " + file + ". Run gd_dbsetup() to install it.");
        }
        return file;
    }

    private Element node(String name) throws Exception {
        // Only direct children of the root are searched.
        Element node = document.getRootElement().getChild(name);
        if (node == null) {
            throw new Exception("No " + name + " node in " + file + ". Run gd_dbsetup() to install it again.");
        }
        return node;
    }
}
