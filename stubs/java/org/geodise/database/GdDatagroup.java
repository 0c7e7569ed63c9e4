package org.geodise.database;

import org.jdom.Element;

/**
 * Stand-in for the archive's datagroup web service, which cannot be had here: it keeps the
 * datagroups and their members through ArchiveStore on this machine.
 */
public class GdDatagroup {
    public boolean createDatagroup(String stdXml, String customXml, String id, String[] users, String[] groups,
            String datagrouptype) throws Exception {
        Element record = ArchiveStore.newRecord(id, "datagroup", stdXml, customXml, "", users, groups);
        ArchiveStore.store(record.setAttribute("type", datagrouptype), "");
        return true;
    }

    /** Adds the file, variable or datagroup dataID to the datagroup: 1, or 0 when either is unknown. */
    public int updateDatagroup(String datagroupID, String dataID, String metadataType) throws Exception {
        Element datagroup = ArchiveStore.datagroup(datagroupID);
        Element item = ArchiveStore.find(dataID, false);
        if (datagroup == null || item == null || datagroupID.equals(dataID)) {
            return 0;
        }
        ArchiveStore.link(datagroup, item);
        return 1;
    }
}
