package org.geodise.database;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.geodise.database.util.DuplicateIDException;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Stand-in for the archive's database and file server, which cannot be had here; the service
 * clients GdArchive, GdRetrieve, QueryOracle, GdDatagroup and GdMarkDelete do their work through
 * it on this machine. Each record is an XML file <user.home>/.geodise/database/<ID>.xml holding
 * its owner, access users and groups, relations, standard and custom metadata, and a variable's
 * XML. The user is user.name; every user is a member of group allusers and of no other group.
 * The file server is this machine only: files are kept in hostdir under their ID.
 */
final class ArchiveStore {
    static final String[] RELATIONS = {"files", "vars", "subdatagroups", "datagroups"};

    private ArchiveStore() {
    }

    static String user() {
        return System.getProperty("user.name");
    }

    private static File directory() {
        File directory = new File(System.getProperty("user.home"), ".geodise" + File.separator + "database");
        directory.mkdirs();
        return directory;
    }

    /** The record of id, whoever may see it, or null when there is none. */
    static Element load(String id) throws Exception {
        File file = new File(directory(), id + ".xml");
        return id.matches("[\\w.-]+") && file.isFile() ? new SAXBuilder().build(file).getRootElement() : null;
    }

    /** The record of id when the user may see it and its deletion mark is as asked, else null. */
    static Element find(String id, boolean marked) throws Exception {
        Element record = load(id);
        return record != null && visible(record) && marked == isMarked(record) ? record : null;
    }

    /** The unmarked record of id that the user may see; throws when there is none. */
    static Element get(String id) throws Exception {
        Element record = find(id, false);
        if (record == null) {
            throw new Exception("Could not find data with ID " + id + ".");
        }
        return record;
    }

    /** Every record, in the order they were archived. */
    static List<Element> all() throws Exception {
        List<Element> records = new ArrayList<Element>();
        String[] names = directory().list();
        Arrays.sort(names);
        for (int i = 0; i < names.length; i++) {
            if (names[i].endsWith(".xml")) {
                records.add(load(names[i].substring(0, names[i].length() - 4)));
            }
        }
        records.sort((a, b) -> Long.compare(Long.parseLong(a.getAttributeValue("archived")),
                Long.parseLong(b.getAttributeValue("archived"))));
        return records;
    }

    static boolean visible(Element record) {
        return isOwner(record) || texts(record, "user").contains(user()) || texts(record, "group").contains("allusers");
    }

    static boolean isOwner(Element record) {
        return user().equals(record.getAttributeValue("owner"));
    }

    static boolean isMarked(Element record) {
        return Boolean.parseBoolean(record.getAttributeValue("marked"));
    }

    static String kind(Element record) {
        return record.getAttributeValue("kind");
    }

    static String id(Element record) {
        return record.getAttributeValue("ID");
    }

    /** The texts of the children named tag, e.g. the access users or one kind of relation. */
    static List<String> texts(Element parent, String tag) {
        List<String> texts = new ArrayList<String>();
        for (Element child : children(parent)) {
            if (child.getName().equals(tag)) {
                texts.add(child.getText());
            }
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    static List<Element> children(Element parent) {
        return parent.getChildren();
    }

    /**
     * A new record of the user's; throws DuplicateIDException when id is taken, and an exception
     * when a datagroupID is given that names no datagroup the user may see.
     */
    static Element newRecord(String id, String kind, String stdXml, String customXml, String datagroupID,
            String[] users, String[] groups) throws Exception {
        if (load(id) != null) {
            throw new DuplicateIDException("The ID " + id + " is already taken.");
        }
        if (datagroupID.length() > 0 && datagroup(datagroupID) == null) {
            throw new Exception("Could not find datagroup " + datagroupID + ".");
        }
        Element record = new Element("record").setAttribute("ID", id).setAttribute("kind", kind)
                .setAttribute("owner", user()).setAttribute("marked", "false")
                .setAttribute("archived", String.valueOf(System.currentTimeMillis()));
        for (int i = 0; i < users.length; i++) {
            record.addContent(new Element("user").setText(users[i]));
        }
        for (int i = 0; i < groups.length; i++) {
            record.addContent(new Element("group").setText(groups[i]));
        }
        Element standard = (Element) parse(stdXml).getChild("standard").clone();
        record.addContent(standard.addContent(typed("ID", id)));
        if (customXml != null) {
            record.addContent(new Element("custom").addContent(parse(customXml)));
        }
        return record;
    }

    /** Saves a new record and adds it to the datagroup datagroupID, when that is not ''. */
    static void store(Element record, String datagroupID) throws Exception {
        save(record);
        if (datagroupID.length() > 0) {
            link(datagroup(datagroupID), record);
        }
    }

    static Element datagroup(String id) throws Exception {
        Element record = find(id, false);
        return record != null && kind(record).equals("datagroup") ? record : null;
    }

    /** Lists item under the datagroup, and the datagroup under the item's datagroups. */
    static void link(Element datagroup, Element item) throws Exception {
        String relation = kind(item).equals("file") ? "files" : kind(item).equals("varmeta") ? "vars" : "subdatagroups";
        relate(datagroup, relation, id(item));
        relate(item, "datagroups", id(datagroup));
        save(datagroup);
        save(item);
    }

    private static void relate(Element record, String relation, String id) {
        if (!relations(record, relation).contains(id)) {
            record.addContent(new Element("relation").setAttribute("name", relation).setText(id));
        }
    }

    /** The IDs that the record lists under one relation, such as its files. */
    private static List<String> relations(Element record, String relation) {
        List<String> ids = new ArrayList<String>();
        for (Element child : children(record)) {
            if (child.getName().equals("relation") && relation.equals(child.getAttributeValue("name"))) {
                ids.add(child.getText());
            }
        }
        return ids;
    }

    static void save(Element record) throws Exception {
        OutputStream out = new FileOutputStream(new File(directory(), id(record) + ".xml"));
        try {
            new XMLOutputter(Format.getPrettyFormat()).output(record, out);
        } finally {
            out.close();
        }
    }

    /**
     * The record's metadata as one struct, typed as xml_format writes it: 'standard' with ID and
     * the relations as lists of IDs, then the custom fields.
     */
    static Element metadata(Element record) {
        Element standard = (Element) record.getChild("standard").clone();
        for (int i = 0; i < RELATIONS.length; i++) {
            List<String> ids = relations(record, RELATIONS[i]);
            if (!ids.isEmpty()) {
                Element cell = new Element(RELATIONS[i]).setAttribute("idx", "1").setAttribute("type", "cell")
                        .setAttribute("size", "1 " + ids.size());
                for (int j = 0; j < ids.size(); j++) {
                    cell.addContent(typed("item", ids.get(j)).setAttribute("idx", String.valueOf(j + 1)));
                }
                standard.addContent(cell);
            }
        }
        Element metadata = new Element("metadata").setAttribute("idx", "1").setAttribute("type", "struct")
                .setAttribute("size", "1 1").addContent(standard);
        if (record.getChild("custom") != null) {
            for (Element field : children(children(record.getChild("custom")).get(0))) {
                metadata.addContent((Element) field.clone());
            }
        }
        return metadata;
    }

    /** The archived variable's XML root, or null when the record is not a variable's. */
    static Element variable(Element record) {
        Element data = record.getChild("data");
        return data == null ? null : (Element) children(data).get(0).clone();
    }

    /** A string element as xml_format writes it. */
    static Element typed(String name, String text) {
        return new Element(name).setAttribute("idx", "1").setAttribute("type", "char")
                .setAttribute("size", text.length() == 0 ? "0 0" : "1 " + text.length()).setText(text);
    }

    /** An element with the attributes of original and no content. */
    static Element shallow(Element original) {
        Element copy = new Element(original.getName());
        for (Iterator i = original.getAttributes().iterator(); i.hasNext();) {
            copy.setAttribute((Attribute) ((Attribute) i.next()).clone());
        }
        return copy;
    }

    static Element parse(String xml) throws Exception {
        return new SAXBuilder().build(new StringReader(xml)).detachRootElement();
    }

    static String output(Element element) {
        return new XMLOutputter().outputString(element);
    }

    /** The folder on the file server, which must be this machine and hold hostdir. */
    static Path fileServer(String hostname, String hostdir) throws Exception {
        if (!"localhost".equals(hostname)) {
            throw new Exception("Could not reach the file server " + hostname
                    + ": only localhost serves files here. Run gd_dbsetup() to change it.");
        }
        if (!new File(hostdir).isDirectory()) {
            throw new Exception("The directory " + hostdir + " does not exist on " + hostname
                    + ". Run gd_dbsetup() to change it.");
        }
        return new File(hostdir).toPath();
    }
}
