/*
 * Tests datagroups, monitors, access grants and deletion marks. Before each test, the setup
 * creates a datagroup, a monitor, a file and a variable, keeping their IDs in dg, mon, fid and
 * vid, and then clears the output.
 */
package org.geodise.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class DatagroupTest extends ToolboxTestCase {
    @Before
    public void archive() throws Exception {
        setup();
        exec("dg = gd_datagroup('runs', {'standard': {'comment': 'all runs'}, 'project': 'p'})");
        exec("mon = gd_datagroup('watch', None, 'monitor')");
        exec("fid = gd_archive('" + write("a.dat", "a") + "', {'run': 1})");
        exec("vid = gd_archive(7, {'run': 2}, '', 'var')");
        out.reset();
    }

    @Test
    public void datagroupsAndMonitors() {
        // The 'datagroup' datasource lists monitors as well, in creation order, while 'monitor'
        // lists only monitors.
        check("[d['standard']['ID'] for d in gd_query('standard.datagroupname like %', 'datagroup')] == [dg, mon]");
        check("gd_query('standard.datagroupname = watch', 'monitor', 'standard.ID') == [{'standard': {'ID': mon}}]");
        check("gd_query('standard.datagroupname = runs', 'monitor') == []");
        check("gd_query('project = p', 'datagroup')[0]['standard']['comment'] == 'all runs'");
        assertTrue(raised("gd_datagroup(3)").contains("1st argument, datagroupname, must be a string."));
    }

    @Test
    public void membersShowAsListsOnBothSides() {
        // Adding a member that is already present still returns 1.
        check("(gd_datagroupadd(dg, fid), gd_datagroupadd(dg, vid), gd_datagroupadd(dg, mon)) == (1, 1, 1)");
        check("gd_datagroupadd(dg, fid) == 1");
        exec("s = gd_query('standard.ID = ' + dg, 'datagroup')[0]['standard']");
        // Members are sorted by kind into files, vars and subdatagroups; each is a list even when
        // it holds a single ID.
        check("s['files'] == [fid] and s['vars'] == [vid] and s['subdatagroups'] == [mon]");
        // Membership is also recorded on the member, as a datagroups list.
        check("gd_query('run = 1', 'file')[0]['standard']['datagroups'] == [dg]");
        check("gd_query('standard.datagroups = ' + dg, 'datagroup', 'standard.ID') == [{'standard': {'ID': mon}}]");
        // The result is 0 for an unknown group, an unknown member, or a group ID that names a
        // file.
        check("gd_datagroupadd('unknown', fid) == 0 and gd_datagroupadd(dg, 'unknown') == 0 and gd_datagroupadd(fid, vid) == 0");
        // The third argument files the new variable straight into the monitor.
        exec("v2 = gd_archive(8, None, mon, 'var')");
        check("gd_query('standard.ID = ' + mon, 'monitor')[0]['standard']['vars'] == [v2]");
        assertTrue(raised("gd_archive(9, None, 'unknown', 'var')").contains("Could not find datagroup unknown."));
    }

    @Test
    public void grantUsersAndGroups() throws Exception {
        check("gd_addusers(fid, 'bob') == 1");
        // A repeat grant returns 0 and only warns.
        check("gd_addusers(fid, ['bob']) == 0");
        assertTrue(output().contains("UserWarning: The user bob already has access to " + eval("fid")));
        assertTrue(raised("gd_addusers(fid, 3)").contains("The second argument must be a string or a list of strings."));
        // An unknown group returns 0 with a warning, while allusers opens the record to every
        // user.
        check("gd_addusers(vid, ['staff'], 'groups') == 0");
        assertTrue(output().contains("UserWarning: There is no user group staff."));
        check("gd_addusers(vid, ['allusers'], 'groups') == 1");
        login("bob");
        // The default 'file' datasource lists only the file, since vid is a variable.
        check("[m['run'] for m in gd_query('run > 0')] == [1]");
        assertTrue(raised("gd_addusers(fid, 'carol')").contains("Only the owner of"));
        login("carol");
        check("gd_query('run > 0') == [] and gd_query('run > 0', 'var') == [7]");
    }

    @Test
    public void markAndUnmarkForDeletion() throws Exception {
        // The count covers only newly marked records: the unknown ID and the repeated fid are each
        // skipped with a warning, which leaves 2.
        check("gd_markfordeletion([fid, vid, 'unknown', fid]) == 2");
        assertTrue(output().contains("UserWarning: Could not find data with ID unknown."));
        assertTrue(output().contains("UserWarning: " + eval("fid") + " is already marked for deletion."));
        check("gd_query('run > 0') == [] and gd_query('run > 0', 'var') == []");
        assertTrue(raised("gd_retrieve(vid)").contains("Could not find data with ID"));
        check("[m['standard']['ID'] for m in gd_querydeleted('run > 0', 'varmeta')] == [vid]");
        check("gd_querydeleted('run > 0', 'var') == [7]");
        // Unmarking returns 1 the first time and 0 once the record is already unmarked.
        check("gd_unmarkfordeletion(vid) == 1 and gd_unmarkfordeletion(vid) == 0");
        check("gd_retrieve(vid) == 7 and gd_querydeleted('run > 0', 'var') == []");
        check("gd_markfordeletion([]) == 0");
        assertTrue(raised("gd_querydeleted('')").contains("Query GUI not available for gd_querydeleted"));
        exec("gd_addusers(vid, 'bob')");
        login("bob");
        // bob can read vid but cannot mark it, so it stays visible.
        check("gd_markfordeletion(vid) == 0");
        assertTrue(output().contains("UserWarning: Only the owner of " + eval("vid") + " may mark it."));
        assertFalse(eval("gd_query('run > 0', 'var')").toString().equals("[]"));
    }
}
