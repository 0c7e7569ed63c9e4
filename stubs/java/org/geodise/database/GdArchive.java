package org.geodise.database;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * Stand-in for the archive's archiving web service, which cannot be had here: it stores the
 * records through ArchiveStore on this machine and copies files into hostdir.
 */
public class GdArchive {
    public boolean archiveFileAndMetadata(String id, String localpath, String hostname, String hostdir,
            String stdXml, String customXml, String datagroupID, String[] users, String[] groups) throws Exception {
        Element record = ArchiveStore.newRecord(id, "file", stdXml, customXml, datagroupID, users, groups);
        Files.copy(Paths.get(localpath), ArchiveStore.fileServer(hostname, hostdir).resolve(id));
        ArchiveStore.store(record.setAttribute("host", hostname).setAttribute("dir", hostdir), datagroupID);
        return true;
    }

    public boolean archiveVarAndMetadata(String id, String varXml, String stdXml, String customXml,
            String datagroupID, String[] users, String[] groups) throws Exception {
        Element record = ArchiveStore.newRecord(id, "varmeta", stdXml, customXml, datagroupID, users, groups);
        ArchiveStore.store(record.addContent(new Element("data").addContent(ArchiveStore.parse(varXml))), datagroupID);
        return true;
    }

    /**
     * Grants the users and groups access to the owner's record id. Returns the rejected users and
     * the rejected groups, each entry [name, message].
     */
    public String[][][] addAuthorisation(String id, String[] users, String[] groups) throws Exception {
        Element record = ArchiveStore.get(id);
        if (!ArchiveStore.isOwner(record)) {
            throw new Exception("Only the owner of " + id + " may grant access to it.");
        }
        String[][][] rejected = {grant(record, "user", users), grant(record, "group", groups)};
        ArchiveStore.save(record);
        return rejected;
    }

    private static String[][] grant(Element record, String tag, String[] names) {
        List<String[]> rejected = new ArrayList<String[]>();
        for (int i = 0; i < names.length; i++) {
            if (tag.equals("group") && !names[i].equals("allusers")) {
                rejected.add(new String[] {names[i], "There is no user group " + names[i] + "."});
            } else if (ArchiveStore.texts(record, tag).contains(names[i])
                    || names[i].equals(record.getAttributeValue("owner"))) {
                rejected.add(new String[] {names[i],
                    "The " + tag + " " + names[i] + " already has access to " + ArchiveStore.id(record) + "."});
            } else {
                record.addContent(new Element(tag).setText(names[i]));
            }
        }
        return rejected.toArray(new String[0][]);
    }
}
