package org.geodise.database;

import java.io.File;
import java.io.StringReader;
import java.util.List;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.geodise.database.util.Config;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.jdom.transform.JDOMResult;
import org.jdom.transform.JDOMSource;

/** Applies a stylesheet from <user.home>/.geodise to an XML string. */
public class XmlTransformer {
    /**
     * Transforms xml with the named stylesheet, params being [name, value] pairs, and returns
     * one XML string for each child of the output's root element.
     */
    public String[] transform(String xml, String stylesheet, String[][] params) throws Exception {
        // This throws when gd_dbsetup has not installed the stylesheet.
        File xsl = Config.installed(stylesheet, "the stylesheet");
        Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(xsl));
        // Each row needs at least a name and a value. params must not be null, so pass an empty
        // array when there are none.
        for (int i = 0; i < params.length; i++) {
            transformer.setParameter(params[i][0], params[i][1]);
        }
        JDOMResult result = new JDOMResult();
        transformer.transform(new JDOMSource(new SAXBuilder().build(new StringReader(xml))), result);
        // Only direct element children of the root count, and text between them is dropped. A root
        // with no children gives an empty array.
        List children = result.getDocument().getRootElement().getChildren();
        String[] parts = new String[children.size()];
        for (int i = 0; i < parts.length; i++) {
            // Each child is written out on its own as a separate XML string.
            parts[i] = new XMLOutputter().outputString((Element) children.get(i));
        }
        return parts;
    }
}
