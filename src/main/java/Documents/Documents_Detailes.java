/*
 * Shows every New_Documents row for one job id, ordered by Documents_Id, in a closable, resizable
 * internal frame. The constructor builds the table before querying, because getResult writes its
 * model into tblResult. The query runs through the connection and statement held as shared static
 * fields on Home, and any failure appears in a dialog.
 */
package Documents;

import java.sql.ResultSet;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import main.Home;

import net.proteanit.sql.DbUtils;

public class Documents_Detailes extends JInternalFrame {
    ResultSet rs = null;

    public Documents_Detailes(int jobId) {
        initComponents();
        getResult(jobId);
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        tblResult = new JTable();

        setClosable(true);
        setIconifiable(true);
        setResizable(true);
        setTitle("Documents Detailes");

        // Columns keep their own widths and scroll sideways instead of squeezing into the frame.
        tblResult.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jScrollPane1.setViewportView(tblResult);
        getContentPane().add(jScrollPane1);

        pack();
    }

    void getResult(int jobId) {
        try {
            Home.pst = Home.conn.prepareStatement("Select * from New_Documents Where Job_ID=? Order By Documents_Id ASC");
            Home.pst.setInt(1, jobId);
            rs = Home.pst.executeQuery();
            tblResult.setModel(DbUtils.resultSetToTableModel(rs));
            rs.close();
            Home.pst.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e);
        }
    }

    private JScrollPane jScrollPane1;
    private JTable tblResult;
}
