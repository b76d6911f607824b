/*
 * A Swing internal frame that searches document records waiting to be billed, and records a bill
 * submission against one of them. The filter widgets feed getSql, which builds a SELECT with '?'
 * placeholders and refills sqlParams in the same order. getResult then prepares that SQL on
 * Home.conn, binds sqlParams and loads the rows into tblResult through DbUtils. Clicking a row
 * copies its columns into read-only detail fields. The Submitt button validates the bill inputs;
 * saveData then updates the document, dataEntry inserts a BILL_SUBMISSION row and re-runs the
 * search, and dataReset clears the form. All three database methods share the static Home.pst
 * field, and each one reassigns it and closes it.
 */
package Accounts;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PrinterException;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;

import main.Home;
import main.getMethod;
import main.getValue;

import net.proteanit.sql.DbUtils;

/**
 * Every widget is a field, so the event handlers, getSql and the save path can read each other's
 * state. The read-only detail fields hold the values of the chosen table row. They are the only
 * hand-off between choosing a row and submitting its bill, so any new column to be saved must
 * first be copied into a field in getTableData.
 */
public class BillSubmission extends JInternalFrame {
   /**
    * Holds the result of the latest search only while getResult runs. It is reassigned and closed
    * there and is not kept open between searches.
    */
   ResultSet rs=null;
   // bind values for the placeholders built by getSql(), in query order
   private final List<String> sqlParams = new ArrayList<>();
  
    /**
     * The four filter text fields start read-only, to match each combo's first entry, which means
     * no filter. The combo handlers unlock a field only when a comparison mode is picked.
     */
    public BillSubmission() {
        initComponents();
        txtImporter.setEditable(false);
        txtValue.setEditable(false);
        txtWeight.setEditable(false);
        txtCo.setEditable(false);

        
    }

    /**
     * Creates and lays out every widget and wires each listener to the handler methods below. It
     * must run before anything reads a widget field, because those fields start null. Nested
     * GroupLayouts place the filter panel (jPanel3 inside jPanel2) on the left. On the right go
     * the result table (jPanel4), and below it the detail panel jPanel5, which holds the
     * bill-entry panel jPanel6.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        txtValue = new JTextField();
        cmbWeight = new JComboBox<>();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel4 = new JLabel();
        cmbOffice = new JComboBox<>();
        cmbImporter = new JComboBox<>();
        txtWeight = new JTextField();
        lblOfficeCode = new JLabel();
        jLabel5 = new JLabel();
        cmbCo = new JComboBox<>();
        jLabel7 = new JLabel();
        txtCo = new JTextField();
        jLabel3 = new JLabel();
        txtImporter = new JTextField();
        cmbDate = new JComboBox<>();
        cmbValue = new JComboBox<>();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jLabel2 = new JLabel();
        cmbJob = new JComboBox<>();
        txtJobId = new JTextField();
        Date1 = new JDateChooser();
        jLabel10 = new JLabel();
        cmbBe = new JComboBox<>();
        txtBe = new JTextField();
        jLabel22 = new JLabel();
        cmbType = new JComboBox<>();
        jPanel4 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tblResult = new JTable();
        jLabel1 = new JLabel();
        lblCounter = new JLabel();
        jPanel5 = new JPanel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        lblImporter = new JTextField();
        lblBl = new JTextField();
        lblLc = new JTextField();
        lblBe = new JTextField();
        jLabel15 = new JLabel();
        lblValue = new JTextField();
        jLabel16 = new JLabel();
        lblProduct = new JTextField();
        jPanel6 = new JPanel();
        jLabel18 = new JLabel();
        dateSub = new JDateChooser();
        txtBillNo = new JTextField();
        txtBillAmount = new JTextField();
        jLabel17 = new JLabel();
        jLabel19 = new JLabel();
        jButton4 = new JButton();
        jButton5 = new JButton();
        jButton6 = new JButton();
        jLabel6 = new JLabel();
        txtJobID = new JTextField();
        jLabel20 = new JLabel();
        lblId = new JTextField();
        jLabel21 = new JLabel();
        lblOffice = new JTextField();

        // The frame can be closed, iconified, maximized and resized. Both Cancel buttons only hide
        // it.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Bill Submission form");

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jPanel3.setBackground(new Color(255, 255, 255));

        txtValue.setFont(new Font("Tahoma", 1, 18));
        // txtValue has both an action handler and a key filter. Only the key filter has any
        // effect: it limits typed input to digits.
        txtValue.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtValueActionPerformed(evt);
            }
        });
        txtValue.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                txtValueKeyTyped(evt);
            }
        });

        cmbWeight.setFont(new Font("Tahoma", 1, 18));
        // Index order matters here. getSql maps 1 to Qty =, 2 to Qty <= and 3 to Qty >=, and the
        // handler treats 0 as no filter, which locks and empties txtWeight.
        cmbWeight.setModel(new DefaultComboBoxModel<>(new String[] { "All", "Equal", "Less than", "Greater than" }));
        cmbWeight.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbWeightActionPerformed(evt);
            }
        });

        jLabel8.setFont(new Font("Tahoma", 1, 18));
        jLabel8.setText("Weight");

        jLabel9.setFont(new Font("Tahoma", 1, 18));
        jLabel9.setText("CO");

        jLabel4.setFont(new Font("Tahoma", 1, 18));
        jLabel4.setText("Importer");

        cmbOffice.setFont(new Font("Tahoma", 1, 18));
        // cmbOfficeActionPerformed turns indices 1 to 5 into a code in lblOfficeCode. Index 0
        // clears that code, and getSql then adds no office clause, as long as the user is allowed
        // to choose the office.
        cmbOffice.setModel(new DefaultComboBoxModel<>(new String[] { "All Office", "Airport-DCH", "Kamlapur-ICD", "Chittagong CHC", "Adomji EPZ", "Pangaon PCH" }));
        cmbOffice.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbOfficeActionPerformed(evt);
            }
        });

        cmbImporter.setFont(new Font("Tahoma", 1, 18));
        // Index 1 turns on a LIKE match, with the typed text wrapped in '%' on both sides. For
        // example, 'tex' is bound as '%tex%' and matches any importer that contains it.
        cmbImporter.setModel(new DefaultComboBoxModel<>(new String[] { "All", "Substring" }));
        cmbImporter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbImporterActionPerformed(evt);
            }
        });

        txtWeight.setFont(new Font("Tahoma", 1, 18));
        txtWeight.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                txtWeightKeyTyped(evt);
            }
        });

        // lblOfficeCode has no text until an office is chosen. getSql copies its text straight
        // into the office condition.
        lblOfficeCode.setFont(new Font("Tahoma", 1, 18));

        jLabel5.setFont(new Font("Tahoma", 1, 18));
        jLabel5.setText("Ent Date");

        cmbCo.setFont(new Font("Tahoma", 1, 18));
        // Only two modes: index 1 adds CO=?, bound to the text of txtCo.
        cmbCo.setModel(new DefaultComboBoxModel<>(new String[] { "All", "Equal" }));
        cmbCo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbCoActionPerformed(evt);
            }
        });

        jLabel7.setFont(new Font("Tahoma", 1, 18));
        jLabel7.setText("Value");

        txtCo.setFont(new Font("Tahoma", 1, 18));

        jLabel3.setFont(new Font("Tahoma", 1, 18));
        jLabel3.setText("Office");

        txtImporter.setFont(new Font("Tahoma", 1, 18));

        cmbDate.setFont(new Font("Tahoma", 1, 18));
        // Indices 1, 2 and 3 give Entry_Date =, <= and >=, compared with the text in the Date1
        // editor. 'Before' and 'After' both include the chosen date itself.
        cmbDate.setModel(new DefaultComboBoxModel<>(new String[] { "All", "Equal", "Before", "After" }));
        cmbDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbDateActionPerformed(evt);
            }
        });

        cmbValue.setFont(new Font("Tahoma", 1, 18));
        // Same index pattern as the weight combo, applied to Goods_Value: 1 is =, 2 is <= and 3 is
        // >=.
        cmbValue.setModel(new DefaultComboBoxModel<>(new String[] { "All", "Equal", "Less than", "Greater than" }));
        cmbValue.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbValueActionPerformed(evt);
            }
        });

        jButton1.setFont(new Font("Tahoma", 1, 18));
        jButton1.setText("Search");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setFont(new Font("Tahoma", 1, 18));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton3.setFont(new Font("Tahoma", 1, 18));
        jButton3.setText("Print");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jLabel2.setFont(new Font("Tahoma", 1, 18));
        jLabel2.setText("JOB ID");

        cmbJob.setFont(new Font("Tahoma", 1, 18));
        // Any entry but the first adds JOB_ID=?, bound to txtJobId. This combo has no listener, so
        // txtJobId stays editable whichever entry is chosen.
        cmbJob.setModel(new DefaultComboBoxModel<>(new String[] { "All Jobs", "Equal" }));

        txtJobId.setFont(new Font("Tahoma", 1, 18));
        // Pressing Enter in this field starts a search, through txtJobIdActionPerformed.
        txtJobId.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtJobIdActionPerformed(evt);
            }
        });

        jLabel10.setFont(new Font("Tahoma", 1, 18));
        jLabel10.setText("BE No");

        cmbBe.setFont(new Font("Tahoma", 1, 18));
        // getSql reads indices 1 to 3 only. 'Equal' gives BE =?, 'After' gives Be >=? and 'Before'
        // gives Be <=?. Note that this is the reverse of the date combo, where index 2 means
        // Before.
        cmbBe.setModel(new DefaultComboBoxModel<>(new String[] { "All BE", "Equal", "After", "Before", "Between" }));

        txtBe.setFont(new Font("Tahoma", 1, 18));
        txtBe.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtBeActionPerformed(evt);
            }
        });

        jLabel22.setFont(new Font("Tahoma", 1, 18));
        jLabel22.setText("Type");

        cmbType.setFont(new Font("Tahoma", 1, 18));
        // Index 0 sorts the results by JOB_ID and index 1 sorts them by BE. Both entries add an
        // ORDER BY clause, so search results always come back sorted.
        cmbType.setModel(new DefaultComboBoxModel<>(new String[] { "JOB Ascending Oreder", "Be Ascending Order" }));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel3)
                            .addComponent(jLabel4)
                            .addComponent(jLabel8)
                            .addComponent(jLabel2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 13, Short.MAX_VALUE)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(cmbImporter, 0, 137, Short.MAX_VALUE)
                                    .addComponent(cmbOffice, 0, 1, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(lblOfficeCode, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(txtImporter, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                                .addComponent(cmbValue, GroupLayout.PREFERRED_SIZE, 137, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtValue, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(cmbJob, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(cmbCo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(cmbWeight, GroupLayout.PREFERRED_SIZE, 137, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(txtCo, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE)
                                    .addComponent(txtWeight, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE)
                                    .addComponent(txtJobId)))))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel10)
                        .addGap(44, 44, 44)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(cmbBe, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtBe, GroupLayout.PREFERRED_SIZE, 172, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(cmbDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(Date1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel9)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jButton1)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jButton2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jButton3))
                            .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel22)
                        .addGap(54, 54, 54)
                        .addComponent(cmbType, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Gives the six filter labels one shared width, so the combos next to them line up in a
        // single column.
        jPanel3Layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jLabel3, jLabel4, jLabel5, jLabel7, jLabel8, jLabel9});

        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(cmbOffice, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(lblOfficeCode, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(cmbImporter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtImporter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(cmbValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel8)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(cmbWeight, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtWeight, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(cmbCo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtCo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel9))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cmbJob, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(txtJobId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cmbBe, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10)
                    .addComponent(txtBe, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(17, 17, 17)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel5)
                        .addComponent(cmbDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(Date1, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel22)
                    .addComponent(cmbType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jButton1)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jButton2)
                        .addComponent(jButton3)))
                .addContainerGap())
        );

        // These three linkSize calls give labels, combos and text fields a common height within
        // each group, so every filter row has the same height.
        jPanel3Layout.linkSize(SwingConstants.VERTICAL, new Component[] {jLabel3, jLabel4, jLabel5, jLabel7, jLabel8, jLabel9});

        jPanel3Layout.linkSize(SwingConstants.VERTICAL, new Component[] {cmbCo, cmbDate, cmbImporter, cmbOffice, cmbValue, cmbWeight});

        jPanel3Layout.linkSize(SwingConstants.VERTICAL, new Component[] {lblOfficeCode, txtCo, txtImporter, txtValue, txtWeight});

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(16, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(60, 60, 60))
        );

        // The table starts with no columns. getResult replaces the whole model with one built from
        // the query, so the column order comes from the SELECT list, and getTableData reads the
        // columns by that position.
        tblResult.setModel(new DefaultTableModel(new Object[][] {}, new String[] {}));
        // Any click on the table copies the selected row into the detail fields, through
        // getTableData.
        tblResult.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tblResultMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblResult);

        jLabel1.setFont(new Font("Tahoma", 1, 18));
        jLabel1.setText("Data Found");

        lblCounter.setFont(new Font("Tahoma", 1, 18));
        lblCounter.setForeground(new Color(255, 0, 0));
        // Shows 0 until the first search. After that getResult sets it to the number of rows in
        // the table.
        lblCounter.setText("0");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 707, Short.MAX_VALUE)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(lblCounter)))
                .addGap(0, 0, 0))
        );
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(lblCounter))
                .addGap(0, 0, Short.MAX_VALUE))
        );

        jPanel5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel11.setFont(new Font("Tahoma", 1, 18));
        jLabel11.setText("Importer");

        jLabel12.setFont(new Font("Tahoma", 1, 18));
        jLabel12.setText("BL");

        jLabel13.setFont(new Font("Tahoma", 1, 18));
        jLabel13.setText("LC");

        jLabel14.setFont(new Font("Tahoma", 1, 18));
        jLabel14.setText("BE No");

        // The detail fields are read-only because they are filled only from the chosen table row.
        // saveData and dataEntry then read these fields back as the values to store.
        lblImporter.setEditable(false);
        lblImporter.setFont(new Font("Tahoma", 1, 18));

        lblBl.setEditable(false);
        lblBl.setFont(new Font("Tahoma", 1, 18));

        lblLc.setEditable(false);
        lblLc.setFont(new Font("Tahoma", 1, 18));

        lblBe.setEditable(false);
        lblBe.setFont(new Font("Tahoma", 1, 18));

        jLabel15.setFont(new Font("Tahoma", 1, 18));
        jLabel15.setText("Value");

        lblValue.setEditable(false);
        lblValue.setFont(new Font("Tahoma", 1, 18));

        jLabel16.setFont(new Font("Tahoma", 1, 18));
        jLabel16.setText("Product Name");

        lblProduct.setEditable(false);
        lblProduct.setFont(new Font("Tahoma", 1, 18));

        jLabel18.setFont(new Font("Tahoma", 1, 18));
        jLabel18.setText("Date");

        // The editor text in this pattern is what saveData and dataEntry store as BILL_SUB_DATE.
        // Changing the pattern changes the stored string.
        dateSub.setDateFormatString("dd-MMM-yy");
        dateSub.setFont(new Font("Tahoma", 1, 18));

        txtBillNo.setFont(new Font("Tahoma", 1, 18));

        txtBillAmount.setFont(new Font("Tahoma", 1, 18));

        jLabel17.setFont(new Font("Tahoma", 1, 18));
        jLabel17.setText("Bill No");

        jLabel19.setFont(new Font("Tahoma", 1, 18));
        jLabel19.setText("Amount");

        jButton4.setFont(new Font("Tahoma", 1, 18));
        // The Submitt button runs the checks in jButton4ActionPerformed before anything is written
        // to the database.
        jButton4.setText("Submitt");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        jButton5.setFont(new Font("Tahoma", 1, 18));
        jButton5.setText("Cancel");
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        jButton6.setFont(new Font("Tahoma", 1, 18));
        jButton6.setText("Reset");
        // Reset clears only the detail and bill fields. The filters, the date and the table stay
        // as they are.
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        jLabel6.setFont(new Font("Tahoma", 1, 18));
        jLabel6.setText("Job ID");

        // Read-only: it shows the Job_ID of the chosen row (column 8). It is a different field
        // from the txtJobId search filter.
        txtJobID.setEditable(false);
        txtJobID.setFont(new Font("Tahoma", 1, 18));

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel17)
                    .addComponent(jLabel19))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(txtBillNo, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel18))
                    .addComponent(txtBillAmount, GroupLayout.PREFERRED_SIZE, 196, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGap(0, 82, Short.MAX_VALUE)
                        .addComponent(jButton6)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton5)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton4))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(dateSub, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel6)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtJobID, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel17)
                            .addComponent(txtBillNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel18))
                        .addComponent(dateSub, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel6)
                        .addComponent(txtJobID, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel19)
                    .addComponent(txtBillAmount, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton4)
                    .addComponent(jButton5)
                    .addComponent(jButton6))
                .addContainerGap())
        );

        jLabel20.setFont(new Font("Tahoma", 1, 18));
        jLabel20.setText("Sub ID");

        // Holds the Documents_Id of the chosen row. While it is empty, the Submitt check treats
        // the form as having no row chosen.
        lblId.setEditable(false);
        lblId.setFont(new Font("Tahoma", 1, 18));

        jLabel21.setFont(new Font("Tahoma", 1, 18));
        jLabel21.setText("Office");

        lblOffice.setEditable(false);
        lblOffice.setFont(new Font("Tahoma", 1, 18));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel11)
                            .addComponent(jLabel12)
                            .addComponent(jLabel14))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(lblBl, GroupLayout.DEFAULT_SIZE, 247, Short.MAX_VALUE)
                            .addComponent(lblBe)
                            .addComponent(lblImporter))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addComponent(jLabel15)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblValue))
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addComponent(jLabel13)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(lblLc))
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addComponent(jLabel21)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblOffice, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel20)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblId, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jLabel16)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(lblProduct)))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel11)
                        .addComponent(lblImporter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel20)
                        .addComponent(lblId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel21)
                        .addComponent(lblOffice, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12)
                    .addComponent(lblBl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel13)
                    .addComponent(lblLc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel14)
                    .addComponent(lblBe, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel15)
                    .addComponent(lblValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel16)
                    .addComponent(lblProduct, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())))
        );
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING,
jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Sizes the frame to the preferred sizes of the layouts built above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Builds the search SELECT from the filter widgets. As a side effect it refills sqlParams with
     * the values for its '?' placeholders. Each filter adds either an empty string or one ' And
     * ...' fragment after the fixed conditions, and the ORDER BY comes last. For example, CO
     * 'Equal' with 7 and Weight 'Less than' with 500 give '... And CO=? And Qty <=? ...' with
     * sqlParams ["7", "500"].
     */
    String getSql() {
        String sql = null;
        String jobId = "";
        String BeNo = "";
        String typeAsc = "";
        String Office = "";
        String co = "";
        String weight = "";
        String value = "";
        String importer = "";
        // Reads the text that the Date1 editor displays, not its Date value, so the comparison
        // uses that string as shown. It is read even when no date filter is active and is simply
        // left unused then.
        String date = ((JTextField) Date1.getDateEditor().getUiComponent()).getText();
        String DateCol = "";
        //job id
        if (cmbJob.getSelectedIndex() != 0) {
            // Any entry other than the first filters on the exact job id.
            jobId = "And JOB_ID=? ";
        }
        //office
        if (getValue.OfficeCode == 1) {
            if (cmbOffice.getSelectedIndex() != 0) {
                // Uses the code that cmbOfficeActionPerformed put into lblOfficeCode. The code is
                // part of the SQL text, so it adds no entry to sqlParams.
                Office = " And  Office_code='" + lblOfficeCode.getText() + "'";
            }
        } else {
            // This office value is also written into the SQL text rather than given a placeholder,
            // so placeholders and sqlParams stay in step.
            Office = " And Office_code= '" + getValue.OfficeCode + "' ";
        }
        //sort order
         if (cmbType.getSelectedIndex() == 0) {
            // Sorting is added at the very end of the string. The fragment at 772 has no leading
            // space, which works only because the concatenation puts a space before typeAsc.
            typeAsc = " Order By JOB_ID ASC";
        }
        if (cmbType.getSelectedIndex() == 1) {
            typeAsc = "Order By BE ASC ";
            
        }
        //importer
        if (cmbImporter.getSelectedIndex() == 1) {
            // The LIKE placeholder is bound to '%text%' in sqlParams, which makes this a contains
            // match rather than an exact one.
            importer = " And  Importer Like ?";
        }
        //entry date
        if (cmbDate.getSelectedIndex() == 1) {
            // Each date mode overwrites DateCol, so at most one Entry_Date condition appears in
            // the query.
            DateCol = " And  Entry_Date= ?";
        }
        if (cmbDate.getSelectedIndex() == 2 ) {
            DateCol = " And  Entry_Date <=?";
            
        }
        
        if (cmbDate.getSelectedIndex() == 3 ) {
            DateCol = " And  Entry_Date >=?";
            
        }

        // co
        if (cmbCo.getSelectedIndex() == 1) {
            co = " And  CO=?";
        }
        // weight
        if (cmbWeight.getSelectedIndex() == 1) {
            // The Weight filter compares the Qty column. Modes 2 and 3 are inclusive bounds; for
            // example, 'Less than' 500 keeps a Qty of exactly 500.
            weight = " And  Qty= ?";
        }
        if (cmbWeight.getSelectedIndex() == 2) {
            weight = " And  Qty <=?";
        }
        if (cmbWeight.getSelectedIndex() == 3) {
            weight = " And  Qty >=?";
        }
        // value
        if (cmbValue.getSelectedIndex() == 1) {
            // The Value filter compares the Goods_Value column, with the same inclusive bounds as
            // the Weight filter.
            value = " And  Goods_Value =?";
        }
        if (cmbValue.getSelectedIndex() == 2) {
            value = " And  Goods_Value <=?";
        }
        if (cmbValue.getSelectedIndex() == 3) {
            value = " And  Goods_Value >=?";
        }
         // BE NO
        if (cmbBe.getSelectedIndex() == 1) {
            // The BE filter. Only one BE condition can be active, because each mode assigns BeNo
            // rather than adding to it.
            BeNo = " And  BE =?";
        }
        if (cmbBe.getSelectedIndex() == 2) {
            BeNo = " And  Be >=?";
        }
        if (cmbBe.getSelectedIndex() == 3) {
            BeNo = " And  Be <=?";
        }

        // bind values in the order the clauses appear in the query
        sqlParams.clear();
        // The adds run in the order co, weight, value, importer, date, job, BE, which must match
        // the concatenation order in the sql string below. Office has no placeholder and so no
        // entry. Example: Value 'Equal' 1000 with Job 'Equal' J5 gives ["1000", "J5"], bound as
        // parameters 1 and 2.
        if (!co.isEmpty()) sqlParams.add(txtCo.getText());
        if (!weight.isEmpty()) sqlParams.add(txtWeight.getText());
        if (!value.isEmpty()) sqlParams.add(txtValue.getText());
        // The importer value is wrapped here, not in the SQL fragment, so the fragment can keep a
        // bare '?'.
        if (!importer.isEmpty()) sqlParams.add("%" + txtImporter.getText() + "%");
        if (!DateCol.isEmpty()) sqlParams.add(date);
        if (!jobId.isEmpty()) sqlParams.add(txtJobId.getText());
        if (!BeNo.isEmpty()) sqlParams.add(txtBe.getText());
           
        // The fixed conditions keep only rows with Bill_Status 0, DOCUMENTS_STATUS 4 and a
        // non-zero Costing_Amount. A document therefore drops out of the results once saveData
        // sets its BILL_STATUS to 1. The order of the aliased columns gives the table columns 0 to
        // 8 that getTableData reads.
        sql = "Select Documents_Id As ID, Office_Name, Importer,Goods_Name As Goods,Goods_Value As Value,Lc,BL_No,BE,Job_ID from New_Documents "
                + "Where Bill_Status = 0 and DOCUMENTS_STATUS=4 And Costing_Amount !=0 " + Office + "  " + co + " " + weight + " " + value + " " + importer +" " + DateCol + " " +  jobId + " " + BeNo + " " +  typeAsc + "  ";

        return sql;
    }

    /**
     * Runs the current filter query, replaces the model of tblResult with the returned rows and
     * shows the row count. getSql has to run inside prepareStatement, before the bind loop,
     * because getSql is what fills sqlParams. If an exception happens before the model is set, the
     * previous rows stay in the table and the error is shown in a dialog.
     */
    void getResult() {
        try {
            Home.pst=Home.conn.prepareStatement(getSql());
            // JDBC placeholders count from 1, so list index i binds parameter i + 1. Every value
            // is bound with setString, including the numeric and date filters.
            for (int i = 0; i < sqlParams.size(); i++) {
                Home.pst.setString(i + 1, sqlParams.get(i));
            }
            rs= Home.pst.executeQuery();
            // DbUtils reads the open result set to build a new table model, so this must run
            // before rs is closed on the next line.
            tblResult.setModel(DbUtils.resultSetToTableModel(rs));
            rs.close();
            Home.pst.close();
            // The counter is the number of table rows in the new model, so an empty result shows
            // 0.
            lblCounter.setText(String.valueOf(tblResult.getRowCount()));

        } catch (Exception e) {
            // Any failure, such as a bad SQL fragment or a lost connection, is shown as the
            // exception text in a dialog.
            JOptionPane.showMessageDialog(null, e);
        } finally {
            // Closes Home.pst on every path. After a successful search it is already closed, and
            // calling close on a closed JDBC statement has no effect.
            try {
                Home.pst.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Search button. It checks, in order, that each active importer, value, weight and CO filter
     * has text. The first missing one gets a dialog and takes the focus, and only when all pass
     * does getResult run. For example, Value 'Equal' with an empty field stops at the second
     * check.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        if (cmbImporter.getSelectedIndex() != 0 && txtImporter.getText().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please select Importer");
            txtImporter.requestFocus();
        } else if (cmbValue.getSelectedIndex() != 0 && txtValue.getText().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Value");
            txtValue.requestFocus();

        } else if (cmbWeight.getSelectedIndex() != 0 && txtWeight.getText().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please  Enter Weight");
            txtWeight.requestFocus();
        } else if (cmbCo.getSelectedIndex() != 0 && txtCo.getText().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Co");
            txtCo.requestFocus();
        } else {
            getResult();
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Hides the frame without disposing it, so the filters, table and detail fields are still
     * there when it is shown again.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        setVisible(false);
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Maps the office combo index to the code that getSql uses when the user chooses the office.
     * Index 0, and any index not listed, clears lblOfficeCode. For example, choosing index 3 sets
     * '301', and the next search adds Office_code='301'.
     */
    private void cmbOfficeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cmbOfficeActionPerformed
        if (cmbOffice.getSelectedIndex() == 1) {
            lblOfficeCode.setText("101");
        } else if (cmbOffice.getSelectedIndex() == 2) {
            lblOfficeCode.setText("102");
        } else if (cmbOffice.getSelectedIndex() == 3) {
            lblOfficeCode.setText("301");
        } else if (cmbOffice.getSelectedIndex() == 4) {
            lblOfficeCode.setText("100");
        } else if (cmbOffice.getSelectedIndex() == 5) {
            lblOfficeCode.setText("100");
        } else {
            lblOfficeCode.setText("");
        }
    }//GEN-LAST:event_cmbOfficeActionPerformed

    /**
     * 'All' locks and empties txtImporter, so the Search check skips it. Any other entry unlocks
     * the field and moves the focus there for typing.
     */
    private void cmbImporterActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cmbImporterActionPerformed
        if (cmbImporter.getSelectedIndex() == 0) {
            txtImporter.setEditable(false);
            txtImporter.setText("");
        } else {
            txtImporter.setEditable(true);
             txtImporter.requestFocus();
        }
    }//GEN-LAST:event_cmbImporterActionPerformed

    /**
     * The same lock-and-unlock pattern for txtValue: index 0 empties it, any other mode makes it
     * editable and focuses it.
     */
    private void cmbValueActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cmbValueActionPerformed
        if (cmbValue.getSelectedIndex() == 0) {
            txtValue.setEditable(false);
            txtValue.setText("");
        } else {
            txtValue.setEditable(true);
            txtValue.requestFocus();
        }
    }//GEN-LAST:event_cmbValueActionPerformed

    /**
     * Nothing to toggle here: getSql reads Date1 directly, and Date1 stays usable in every mode.
     */
    private void cmbDateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cmbDateActionPerformed

    }//GEN-LAST:event_cmbDateActionPerformed

    /**
     * Lock-and-unlock for txtWeight, following cmbWeight: 'All' empties and locks it, any
     * comparison mode unlocks it.
     */
    private void cmbWeightActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cmbWeightActionPerformed
        if (cmbWeight.getSelectedIndex() == 0) {
            txtWeight.setEditable(false);
            txtWeight.setText("");
        } else {
            txtWeight.setEditable(true);
            txtWeight.requestFocus();
        }
    }//GEN-LAST:event_cmbWeightActionPerformed

    /**
     * Lock-and-unlock for txtCo: 'Equal' makes it editable and focused, 'All' empties it and makes
     * it read-only.
     */
    private void cmbCoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cmbCoActionPerformed
        if (cmbCo.getSelectedIndex() == 0) {
            txtCo.setEditable(false);
            txtCo.setText("");
        } else {
            txtCo.setEditable(true);
            txtCo.requestFocus();
        }
    }//GEN-LAST:event_cmbCoActionPerformed

    /**
     * Prints the result table, scaled to the page width. The header is stamped with the text of
     * Home's date and time labels, and the footer shows the page number. Printer failures are
     * logged at SEVERE, not shown to the user.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        try {
            MessageFormat header = new MessageFormat("Report Print Time: " + Home.lblDate.getText() + " " + Home.lblTime.getText());
            // JTable printing replaces {0} with the current page number, formatted as a number.
            MessageFormat footer = new MessageFormat("Page{0,number,}");
            tblResult.print(JTable.PrintMode.FIT_WIDTH, header, footer);
        } catch (PrinterException ex) {
            Logger.getLogger(BillSubmission.class.getName()).log(Level.SEVERE, null, ex);

        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Keys other than digits, backspace and delete are consumed. Typing '1', '2', '.' leaves '12',
     * so only whole, non-negative numbers can be typed into the Value filter.
     */
    private void txtValueKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtValueKeyTyped
        char c = evt.getKeyChar();
        if (!Character.isDigit(c) && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE) {
            evt.consume();
        }
    }//GEN-LAST:event_txtValueKeyTyped

    /**
     * The same digit-only key filter as txtValue, so a typed weight such as '2.5' ends up as '25'.
     */
    private void txtWeightKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtWeightKeyTyped
        char c = evt.getKeyChar();
        if (!Character.isDigit(c) && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE) {
            evt.consume();
        }
    }//GEN-LAST:event_txtWeightKeyTyped

    /**
     * A click sends the currently selected row to getTableData, which fills the detail fields.
     */
    private void tblResultMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tblResultMouseClicked
       getTableData();
    }//GEN-LAST:event_tblResultMouseClicked

    /**
     * Guards saveData. A table row must be chosen (lblId not empty), then a bill amount, a bill
     * number and a calendar date are required, checked in that order. Only the first failure is
     * reported. The amount and number are taken as typed, with no numeric check here.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
       if(lblId.getText().isEmpty()){
        
           JOptionPane.showMessageDialog(null,"Please Select Importer From Table Above");
       }else if(txtBillAmount.getText().isEmpty()){
           
        JOptionPane.showMessageDialog(null,"Please Enter Bill Amount");
        txtBillAmount.requestFocus();
       }else if(txtBillNo.getText().isEmpty()){
             JOptionPane.showMessageDialog(null,"Please Enter Bill No");
             txtBillNo.requestFocus();   
       } else if ( dateSub.getCalendar()==null){
           JOptionPane.showMessageDialog(null,"Please Select Date From Calendar");
       } else{
       
           saveData();
       } 
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * The second Cancel button also just hides the frame.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        setVisible(false);
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Clears the detail and bill-entry fields. After this, Submitt asks for a table row again.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        dataReset();
      
        
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * No action on Enter. The value text is read only when a search runs.
     */
    private void txtValueActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtValueActionPerformed
        
    }//GEN-LAST:event_txtValueActionPerformed

    /**
     * Pressing Enter in the job-id filter runs the same validation chain and search as the Search
     * button.
     */
    private void txtJobIdActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtJobIdActionPerformed
        if (cmbImporter.getSelectedIndex() != 0 && txtImporter.getText().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please select Importer");
            txtImporter.requestFocus();
        } else if (cmbValue.getSelectedIndex() != 0 && txtValue.getText().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Value");
            txtValue.requestFocus();

        } else if (cmbWeight.getSelectedIndex() != 0 && txtWeight.getText().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please  Enter Weight");
            txtWeight.requestFocus();
        } else if (cmbCo.getSelectedIndex() != 0 && txtCo.getText().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Co");
            txtCo.requestFocus();
        } else {
            getResult();
        }
    }//GEN-LAST:event_txtJobIdActionPerformed

    /**
     * No action on Enter. The BE text is read by getSql only when a search runs.
     */
    private void txtBeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtBeActionPerformed
        
    }//GEN-LAST:event_txtBeActionPerformed
    /**
     * Copies the selected table row into the read-only detail fields by column position, following
     * the SELECT list: 0 ID, 1 Office_Name, 2 Importer, 3 Goods, 4 Value, 5 Lc, 6 BL_No, 7 BE, 8
     * Job_ID. Null cells become empty text through Objects.toString. A row must be selected,
     * because getSelectedRow() returns -1 when none is.
     */
    void getTableData(){
        
        // The Office field gets the office name from column 1, not the office code used for
        // filtering. dataEntry stores this name.
        lblOffice.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(),1), ""));
        lblImporter.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(),2), ""));
        // BL comes from column 6 and LC from column 5: the SELECT lists Lc before BL_No.
        lblBl.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(),6), ""));
        lblLc.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(),5), ""));
        lblBe.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(),7), ""));
        lblValue.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(),4), ""));
        lblProduct.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(),3), ""));
        // saveData's UPDATE and dataEntry's INSERT both use this id as DOCUMENTS_ID.
        lblId.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(),0), ""));
        // Fills txtJobID, the read-only job field of the bill form, not the txtJobId search
        // filter.
        txtJobID.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(),8), ""));
        
        
    }
    /**
     * Marks the chosen document as billed and records the submission. It updates the bill columns
     * of NEW_DOCUMENTS for DOCUMENTS_ID = lblId, calls getMethod.commit(), then runs dataEntry and
     * finally dataReset. dataEntry must come before dataReset because it reads the fields that
     * dataReset empties. A failure at any step is shown in a dialog and the later steps are
     * skipped.
     */
    private void saveData(){
      
        try {
            // The stored date is the editor text in the dd-MMM-yy pattern set in initComponents,
            // not a Date object.
            String subDate = ((JTextField) dateSub.getDateEditor().getUiComponent()).getText();
            // Sets BILL_STATUS to '1', which the search condition Bill_Status = 0 then excludes.
            // The bill number, amount and date are all bound as strings.
            String sql = "Update NEW_DOCUMENTS Set BILL_STATUS='1', Bill_No=?, Bill_Amount=?,BILL_SUB_DATE= ?  where DOCUMENTS_ID=? ";
             Home.pst=Home.conn.prepareStatement(sql);
             Home.pst.setString(1, txtBillNo.getText());
             Home.pst.setString(2, txtBillAmount.getText());
             Home.pst.setString(3, subDate);
             Home.pst.setString(4, lblId.getText());
             Home.pst.execute();
             Home.pst.close();
            // getMethod.commit() is called after the UPDATE and before the INSERT in dataEntry.
            getMethod.commit();
            dataEntry();
            dataReset();
            JOptionPane.showMessageDialog(null,"Data Updated");
        } catch (Exception e) {
             JOptionPane.showMessageDialog(null,e);
        }
        
        
    }
    /**
     * Inserts one BILL_SUBMISSION row built from the detail fields, the bill inputs, the date text
     * and getValue.UserName as the entering officer. It then calls getResult to refresh the table.
     * Exceptions pass up to saveData, which shows them; by then the document UPDATE has already
     * run.
     */
    private void dataEntry() throws Exception {
        String sql="Insert into BILL_SUBMISSION (DOCUMENTS_ID,IMPORTER,BL,LC,Office,BE,BILL_NO, BILL_AMOUNT, BILL_SUB_DATE,BILL_ENTRY_OFFICER,Job_Id)values(?,?,?,?,?,?,?,?,?,?,?)";
          Home.pst=Home.conn.prepareStatement(sql);
          // The values are taken in column-list order: id, importer, BL, LC, office name, BE, bill
          // number, amount, date, officer, job id. Moving a column in the SQL means moving its
          // setString index too.
          Home.pst.setString(1, lblId.getText());
          Home.pst.setString(2, lblImporter.getText());
           Home.pst.setString(3, lblBl.getText());
            Home.pst.setString(4, lblLc.getText());
             Home.pst.setString(5, lblOffice.getText());
             Home.pst.setString(6, lblBe.getText());
           Home.pst.setString(7, txtBillNo.getText());    
          Home.pst.setString(8, txtBillAmount.getText());
          // Uses the same editor text as the UPDATE, because nothing changes dateSub between the
          // two calls.
          Home.pst.setString(9, ((JTextField) dateSub.getDateEditor().getUiComponent()).getText());
           Home.pst.setString(10, getValue.UserName);
           Home.pst.setString(11, txtJobID.getText());
           Home.pst.execute();
           Home.pst.close();
           // Runs the search again with the current filters. The UPDATE set BILL_STATUS to 1, so
           // the submitted document is no longer among the rows, and the counter is updated.
           getResult();
        
    }

    /**
     * Empties the chosen-row fields and the bill number, amount and job id, which brings back the
     * Submitt check on lblId. The search filters, dateSub and the table are left as they are.
     */
    private void dataReset(){
        
        lblOffice.setText("");
        lblImporter.setText("");
        lblBl.setText("");
        lblLc.setText("");
        lblBe.setText("");
        lblValue.setText("");
        lblProduct.setText("");
        lblId.setText("");
        txtBillNo.setText("");
        txtBillAmount.setText("");
        txtJobID.setText("");
    }
    /**
     * Entry-date filter chooser. getSql reads it through its editor text, not its Date value.
     */
    private JDateChooser Date1;
    private JComboBox<String> cmbBe;
    private JComboBox<String> cmbCo;
    private JComboBox<String> cmbDate;
    private JComboBox<String> cmbImporter;
    private JComboBox<String> cmbJob;
    private JComboBox<String> cmbOffice;
    private JComboBox<String> cmbType;
    private JComboBox<String> cmbValue;
    private JComboBox<String> cmbWeight;
    /**
     * Submission date chooser. Its formatted editor text is stored as BILL_SUB_DATE.
     */
    private JDateChooser dateSub;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JTextField lblBe;
    private JTextField lblBl;
    /**
     * Shows the row count of the last successful search.
     */
    private JLabel lblCounter;
    /**
     * Documents_Id of the chosen row. Empty means no row is chosen.
     */
    private JTextField lblId;
    private JTextField lblImporter;
    private JTextField lblLc;
    private JTextField lblOffice;
    /**
     * Holds the office code set by cmbOfficeActionPerformed, which getSql writes into the office
     * condition.
     */
    private JLabel lblOfficeCode;
    private JTextField lblProduct;
    private JTextField lblValue;
    /**
     * Search results; its columns come entirely from the query's SELECT list.
     */
    private JTable tblResult;
    private JTextField txtBe;
    private JTextField txtBillAmount;
    private JTextField txtBillNo;
    private JTextField txtCo;
    private JTextField txtImporter;
    /**
     * Read-only job id of the chosen row, stored by dataEntry.
     */
    private JTextField txtJobID;
    /**
     * Editable job-id search filter, bound when cmbJob is not on its first entry.
     */
    private JTextField txtJobId;
    private JTextField txtValue;
    private JTextField txtWeight;
    
}
