package org.geodise.database;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.jdom.Element;

/**
 * Stand-in for the archive's retrieval web service, which cannot be had here: it reads the
 * records through ArchiveStore on this machine and copies files out of hostdir.
 */
public class GdRetrieve {
    /** [host, dir] of a file the user may see; empty parts when there is none. */
    public String[] locateFile(String id) throws Exception {
        Element record = ArchiveStore.find(id, false);
        if (record == null || !ArchiveStore.kind(record).equals("file")) {
            return new String[] {"", ""};
        }
        return new String[] {record.getAttributeValue("host"), record.getAttributeValue("dir")};
    }

    public String retrieveFile(String id, String host, String dir, String localfile) throws Exception {
        ArchiveStore.get(id);
        Files.copy(ArchiveStore.fileServer(host, dir).resolve(id), Paths.get(localfile),
                StandardCopyOption.REPLACE_EXISTING);
        return localfile;
    }

    public String retrieveMetadata(String id) throws Exception {
        return ArchiveStore.output(ArchiveStore.metadata(ArchiveStore.get(id)));
    }

    public String retrieveVar(String id) throws Exception {
        Element variable = ArchiveStore.variable(ArchiveStore.get(id));
        if (variable == null) {
            throw new Exception("The ID " + id + " does not belong to a variable.");
        }
        return ArchiveStore.output(variable);
    }
}
