/*
 * Shows an internal window that searches bill submission records and lists the matching rows. The
 * user sets each filter combo box, fills the matching text field or date picker, and presses
 * Search (or Enter in the job ID box). The check handler then calls getResult, which calls getSql
 * to build a query with ? placeholders and refill sqlParams, binds those values in order on the
 * shared Home connection, and loads the rows into the results table. Clicking a row copies some of
 * its columns into read-only detail fields, and Print sends the table to a printer. The importer,
 * BL, LC and bill combo handlers enable and clear their text fields, so each field is empty and
 * read-only while its combo is on All.
 */
package Accounts;

import com.toedter.calendar.JDateChooser;

import java.awt.Component;
import java.awt.event.KeyEvent;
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
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import main.Home;
import main.getValue;

import net.proteanit.sql.DbUtils;

/**
 * Frame controls (close, iconify, maximize, resize) are all turned on in initComponents; all work
 * happens on the Swing event thread through the listeners registered there.
 */
public class BillReport extends javax.swing.JInternalFrame {
	/**
	 * Result set of the latest search; getResult opens and closes it within one call, so it holds
	 * no open rows between searches.
	 */
	ResultSet rs = null;

	// Values bound to the placeholders of the last query built by getSql()
	private final List<String> sqlParams = new ArrayList<>();

	/**
	 * Picker for the submission date filter; getSql reads the text shown in its editor field, not
	 * a Date object, and binds that text as a string.
	 */
	private JDateChooser Date1;
	/**
	 * Picker for the receive date filter, read the same way as Date1 and paired with cmbdateRec.
	 */
	private JDateChooser Date2;
	/**
	 * BL filter mode: index 0 is All and only index 1 (Equal) adds a clause in getSql, although
	 * the search check wants BL text for any index other than 0.
	 */
	private JComboBox<String> cmbBL;
	/**
	 * Bill number filter mode; its model offers only All (index 0) and Equal (index 1).
	 */
	private JComboBox<String> cmbBill;
	/**
	 * Importer filter mode; Substring (index 1) makes getSql match the typed text anywhere inside
	 * Importer.
	 */
	private JComboBox<String> cmbImporter;
	/**
	 * Job ID filter mode; it has no listener, and any index other than 0 adds the JOB_ID clause.
	 */
	private JComboBox<String> cmbJob;
	/**
	 * LC filter mode, All (index 0) or Equal (index 1).
	 */
	private JComboBox<String> cmbLC;
	/**
	 * Office choice; its item text goes into the query as is, and its index also sets the code
	 * shown in lblOfficeCode.
	 */
	private JComboBox<String> cmbOffice;
	/**
	 * Submission date mode: All, Equal, Before, After map to no clause, =, <= and >= in getSql.
	 */
	private JComboBox<String> cmbSubDate;
	/**
	 * Bill type filter, tested against BILL_REC_AMOUNT in getSql.
	 */
	private JComboBox<String> cmbType;
	/**
	 * Receive date mode with the same four entries and meanings as cmbSubDate, applied to
	 * RECE_DATE.
	 */
	private JComboBox<String> cmbdateRec;
	private JButton jButton1;
	private JButton jButton2;
	private JButton jButton3;
	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel13;
	private JLabel jLabel14;
	private JLabel jLabel15;
	private JLabel jLabel16;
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
	private JScrollPane jScrollPane1;
	/**
	 * Read-only detail field filled from column 9 of a clicked row; it differs from txtJobId, the
	 * search input, only in letter case.
	 */
	private JTextField txtJobID;
	private JTextField lblBe;
	private JTextField lblBl;
	/**
	 * Shows the number of rows loaded by the last successful search; starts at 0.
	 */
	private JLabel lblCounter;
	private JTextField lblId;
	private JTextField lblImporter;
	private JTextField lblLc;
	private JTextField lblOffice;
	/**
	 * Shows a numeric office code picked in cmbOfficeActionPerformed; only shown, never read by
	 * the query.
	 */
	private JLabel lblOfficeCode;
	private JTextField lblProduct;
	private JTextField lblValue;
	/**
	 * Results table; its model is replaced on every search, so its columns come from the SELECT
	 * list in getSql.
	 */
	private JTable tblResult;
	private JTextField txtBL;
	private JTextField txtBill;
	private JTextField txtImporter;
	/**
	 * Job ID value for the search; pressing Enter here runs the same check and search as the
	 * Search button.
	 */
	private JTextField txtJobId;
	private JTextField txtLC;

	/**
	 * The four filter text fields start read-only because their combos start on index 0 (All); the
	 * combo handlers make them editable when another entry is picked. txtJobId is left editable
	 * because cmbJob has no handler.
	 */
	public BillReport() {
		initComponents();
		txtImporter.setEditable(false);
		txtBL.setEditable(false);
		txtLC.setEditable(false);
		txtBill.setEditable(false);

	}

	/**
	 * Builds and lays out every widget and registers the listeners, so the handler methods below
	 * run only through these registrations. jPanel3 holds the filter form inside the bordered
	 * jPanel2 on the left; on the right jPanel4 (table and counter) sits above jPanel5 (detail
	 * fields), all inside jPanel1.
	 */
	private void initComponents() {

		jPanel1 = new JPanel();
		jPanel2 = new JPanel();
		jPanel3 = new JPanel();
		txtBL = new JTextField();
		cmbLC = new JComboBox<String>();
		jLabel8 = new JLabel();
		jLabel9 = new JLabel();
		jLabel4 = new JLabel();
		cmbOffice = new JComboBox<String>();
		cmbImporter = new JComboBox<String>();
		txtLC = new JTextField();
		lblOfficeCode = new JLabel();
		jLabel5 = new JLabel();
		cmbBill = new JComboBox<String>();
		jLabel7 = new JLabel();
		txtBill = new JTextField();
		jLabel3 = new JLabel();
		txtImporter = new JTextField();
		cmbSubDate = new JComboBox<String>();
		cmbBL = new JComboBox<String>();
		jButton1 = new JButton();
		jButton2 = new JButton();
		jButton3 = new JButton();
		jLabel2 = new JLabel();
		cmbJob = new JComboBox<String>();
		txtJobId = new JTextField();
		Date1 = new JDateChooser();
		jLabel10 = new JLabel();
		cmbdateRec = new JComboBox<String>();
		Date2 = new JDateChooser();
		jLabel22 = new JLabel();
		cmbType = new JComboBox<String>();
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
		jLabel20 = new JLabel();
		lblId = new JTextField();
		jLabel21 = new JLabel();
		lblOffice = new JTextField();
		jLabel6 = new JLabel();
		txtJobID = new JTextField();

		// These four flags give the internal frame its close, minimize, maximize and resize
		// controls.
		setClosable(true);
		setIconifiable(true);
		setMaximizable(true);
		setResizable(true);
		setTitle("Bill Report form");

		jPanel2.setBackground(new java.awt.Color(255, 255, 255));
		jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

		jPanel3.setBackground(new java.awt.Color(255, 255, 255));

		txtBL.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		// The action handler for Enter in txtBL does nothing; the key listener below limits typing
		// to digits.
		txtBL.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				txtBLActionPerformed(evt);
			}
		});
		txtBL.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtBLKeyTyped(evt);
			}
		});

		cmbLC.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		// Entry order matters: getSql and the search check test these entries by index, not by
		// text.
		cmbLC.setModel(new DefaultComboBoxModel<String>(new String[] { "All", "Equal" }));
		cmbLC.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cmbLCActionPerformed(evt);
			}
		});

		jLabel8.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel8.setText("LC");

		jLabel9.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel9.setText("BIll No");

		jLabel4.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel4.setText("Importer");

		cmbOffice.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		// The entry text itself is written into the query's Office test, so renaming an entry
		// changes which rows match; index 0 is the no-filter entry.
		cmbOffice.setModel(new DefaultComboBoxModel<String>(new String[] { "All Office", "Airport-DCH", "Kamlapur-ICD",
				"Chittagong CHC", "Adomji EPZ", "Pangaon PCH" }));
		cmbOffice.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cmbOfficeActionPerformed(evt);
			}
		});

		cmbImporter.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		cmbImporter.setModel(new DefaultComboBoxModel<String>(new String[] { "All", "Substring" }));
		cmbImporter.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cmbImporterActionPerformed(evt);
			}
		});

		txtLC.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		txtLC.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtLCKeyTyped(evt);
			}
		});

		lblOfficeCode.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		jLabel5.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel5.setText("Submite");

		cmbBill.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		cmbBill.setModel(new DefaultComboBoxModel<String>(new String[] { "All", "Equal" }));
		cmbBill.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cmbBillActionPerformed(evt);
			}
		});

		jLabel7.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel7.setText("BL");

		txtBill.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		jLabel3.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel3.setText("Office");

		txtImporter.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		cmbSubDate.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		// Indexes All=0, Equal=1, Before=2, After=3 are the values getSql tests, so reordering
		// entries changes the comparison used.
		cmbSubDate.setModel(new DefaultComboBoxModel<String>(new String[] { "All", "Equal", "Before", "After" }));
		cmbSubDate.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cmbSubDateActionPerformed(evt);
			}
		});

		cmbBL.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		// Only index 1 of these entries has a matching clause in getSql.
		cmbBL.setModel(new DefaultComboBoxModel<String>(new String[] { "All", "Equal", "Less than", "Greater than" }));
		cmbBL.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cmbBLActionPerformed(evt);
			}
		});

		jButton1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jButton1.setText("Search");
		// Search runs the field checks and, when they pass, the query.
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});

		jButton2.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jButton2.setText("Cancel");
		jButton2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});

		jButton3.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jButton3.setText("Print");
		jButton3.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton3ActionPerformed(evt);
			}
		});

		jLabel2.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel2.setText("JOB ID");

		cmbJob.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		// With no listener here, choosing All Jobs neither clears nor locks txtJobId; getSql
		// simply leaves its text out.
		cmbJob.setModel(new DefaultComboBoxModel<String>(new String[] { "All Jobs", "Equal" }));

		txtJobId.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		// Enter in the job ID box triggers the same check path as the Search button.
		txtJobId.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				txtJobIdActionPerformed(evt);
			}
		});

		jLabel10.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel10.setText("Receive");

		cmbdateRec.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		cmbdateRec.setModel(new DefaultComboBoxModel<String>(new String[] { "All", "Equal", "Before", "After" }));
		cmbdateRec.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cmbdateRecActionPerformed(evt);
			}
		});

		jLabel22.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel22.setText("Type");

		cmbType.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		// Index 0 adds no type test, 1 and 2 pick zero or non-zero BILL_REC_AMOUNT in getSql.
		cmbType.setModel(new DefaultComboBoxModel<String>(new String[] { "All Bill", "Submit Only", "Receive" }));

		// Horizontal layout of the filter form: a label column, a combo column and a value column
		// for the Office through Submit rows, with Date1 in the value column; the Receive, Type
		// and button rows are laid out as their own sequences across the panel.
		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout.setHorizontalGroup(
				jPanel3Layout.createParallelGroup(Alignment.LEADING)
						.addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
								.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
										.addGroup(jPanel3Layout.createSequentialGroup().addGroup(jPanel3Layout
												.createParallelGroup(Alignment.LEADING)
												.addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 82,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(jLabel3).addComponent(jLabel4).addComponent(jLabel8)
												.addComponent(jLabel2))
												.addPreferredGap(ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
												.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
														.addGroup(jPanel3Layout.createSequentialGroup()
																.addGroup(jPanel3Layout
																		.createParallelGroup(Alignment.LEADING, false)
																		.addComponent(cmbImporter, 0, 137,
																				Short.MAX_VALUE)
																		.addComponent(cmbOffice, 0, 1, Short.MAX_VALUE))
																.addPreferredGap(ComponentPlacement.UNRELATED)
																.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
																		.addComponent(lblOfficeCode,
																				GroupLayout.PREFERRED_SIZE, 168,
																				GroupLayout.PREFERRED_SIZE)
																		.addComponent(txtImporter,
																				GroupLayout.PREFERRED_SIZE, 170,
																				GroupLayout.PREFERRED_SIZE)))
														.addGroup(Alignment.TRAILING,
																jPanel3Layout.createSequentialGroup()
																		.addComponent(cmbBL, GroupLayout.PREFERRED_SIZE,
																				137, GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(ComponentPlacement.UNRELATED)
																		.addComponent(txtBL, GroupLayout.PREFERRED_SIZE,
																				171, GroupLayout.PREFERRED_SIZE))
														.addGroup(jPanel3Layout.createSequentialGroup()
																.addGroup(jPanel3Layout
																		.createParallelGroup(Alignment.TRAILING, false)
																		.addComponent(cmbJob, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																		.addComponent(cmbBill, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																		.addComponent(cmbLC, GroupLayout.PREFERRED_SIZE, 137,
																				GroupLayout.PREFERRED_SIZE)
																		.addComponent(cmbSubDate, 0, GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE))
																.addPreferredGap(ComponentPlacement.UNRELATED)
																.addGroup(jPanel3Layout
																		.createParallelGroup(Alignment.LEADING, false)
																		.addComponent(txtBill, GroupLayout.DEFAULT_SIZE,
																				171, Short.MAX_VALUE)
																		.addComponent(txtLC, GroupLayout.DEFAULT_SIZE,
																				171, Short.MAX_VALUE)
																		.addComponent(txtJobId)
																		.addComponent(Date1, GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))))
										.addGroup(jPanel3Layout.createSequentialGroup()
												.addGroup(jPanel3Layout
														.createParallelGroup(Alignment.LEADING, false)
														.addComponent(jLabel9).addGroup(jPanel3Layout
																.createSequentialGroup().addComponent(jButton1)
																.addPreferredGap(ComponentPlacement.RELATED)
																.addComponent(jButton2)
																.addPreferredGap(ComponentPlacement.RELATED)
																.addComponent(jButton3))
														.addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 75,
																GroupLayout.PREFERRED_SIZE)
														.addGroup(jPanel3Layout
																.createSequentialGroup().addComponent(jLabel22)
																.addGap(62).addComponent(cmbType,
																		0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																.addGap(35)))
												.addGap(0, 0, Short.MAX_VALUE))
										.addGroup(jPanel3Layout.createSequentialGroup()
												.addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 75,
														GroupLayout.PREFERRED_SIZE)
												.addGap(30)
												.addComponent(cmbdateRec, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(14)
												.addComponent(Date2, GroupLayout.PREFERRED_SIZE, 167,
														GroupLayout.PREFERRED_SIZE)))
								.addContainerGap()));

		// Gives these six labels one shared width so the combos after them line up in one column.
		jPanel3Layout.linkSize(SwingConstants.HORIZONTAL, new Component[] { jLabel3, jLabel4, jLabel5, jLabel7, jLabel8,
				jLabel9 });

		// Vertical layout: one row per filter in the order Office, Importer, BL, LC, Bill, Job,
		// Submit, Receive, Type, then a stretchable gap that pushes the three buttons to the
		// bottom.
		jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING, false)
								.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabel3)
										.addComponent(cmbOffice, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE))
								.addComponent(lblOfficeCode, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabel4)
								.addComponent(cmbImporter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(txtImporter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addGap(8)
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabel7)
								.addComponent(cmbBL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(txtBL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING).addComponent(jLabel8)
								.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
										.addComponent(cmbLC, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(txtLC, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
						.addGap(18)
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
								.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
										.addComponent(cmbBill, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(txtBill, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addComponent(jLabel9))
						.addGap(18)
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
								.addComponent(cmbJob, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(jLabel2)
								.addComponent(txtJobId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addGap(18)
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING, false)
								.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabel5)
										.addComponent(cmbSubDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE))
								.addComponent(Date1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING, false)
								.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabel10)
										.addComponent(cmbdateRec, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE))
								.addComponent(Date2, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
						.addGap(18)
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING).addComponent(jLabel22)
								.addComponent(cmbType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGroup(
								jPanel3Layout.createParallelGroup(Alignment.LEADING).addComponent(jButton1)
										.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
												.addComponent(jButton2).addComponent(jButton3)))
						.addContainerGap()));

		// Makes the six labels the same height so each row lines up on its baseline.
		jPanel3Layout.linkSize(SwingConstants.VERTICAL, new Component[] { jLabel3, jLabel4, jLabel5, jLabel7, jLabel8,
				jLabel9 });

		// Same height for these six combos; cmbJob, cmbdateRec and cmbType are not in this set.
		jPanel3Layout.linkSize(SwingConstants.VERTICAL,
				new Component[] { cmbBL, cmbBill, cmbImporter, cmbLC, cmbOffice, cmbSubDate });

		// Same height for the office code label and four filter text fields; txtJobId is not in
		// this set.
		jPanel3Layout.linkSize(SwingConstants.VERTICAL,
				new Component[] { lblOfficeCode, txtBL, txtBill, txtImporter, txtLC });

		// jPanel2 only frames jPanel3, with a flexible gap on the right and a fixed 60 pixel gap
		// below.
		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup()
				.addContainerGap().addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(16, Short.MAX_VALUE)));
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel2Layout
				.createSequentialGroup().addContainerGap().addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(60)));

		// The table starts with no columns and no rows; the first search replaces this model.
		tblResult.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {}, new String[] {}));
		// Any click on the table copies the selected row into the detail fields.
		tblResult.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				tblResultMouseClicked(evt);
			}
		});
		jScrollPane1.setViewportView(tblResult);

		jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel1.setText("Data Found");

		lblCounter.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		lblCounter.setForeground(new java.awt.Color(255, 0, 0));
		lblCounter.setText("0");

		GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
		jPanel4.setLayout(jPanel4Layout);
		// The results table scrolls inside a pane that prefers 707 pixels wide and grows with the
		// frame, with the Data Found label and counter under it.
		jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel4Layout
				.createSequentialGroup()
				.addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING).addComponent(jScrollPane1,
						GroupLayout.DEFAULT_SIZE, 707, Short.MAX_VALUE)
						.addGroup(jPanel4Layout.createSequentialGroup().addComponent(jLabel1).addPreferredGap(ComponentPlacement.UNRELATED)
								.addComponent(lblCounter)))
				.addGap(0, 0, 0)));
		// The scroll pane is held at 217 pixels high; extra height goes to the gap below the
		// counter.
		jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel4Layout
				.createSequentialGroup()
				.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabel1).addComponent(lblCounter))
				.addGap(0, 0, Short.MAX_VALUE)));

		// jPanel5 holds the detail view of one clicked row; its fields are read-only.
		jPanel5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

		jLabel11.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel11.setText("Importer");

		jLabel12.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel12.setText("BL");

		jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel13.setText("LC");

		jLabel14.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel14.setText("BE No");

		// Detail fields are read-only so they only show values copied in by getTableData.
		lblImporter.setEditable(false);
		lblImporter.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		lblBl.setEditable(false);
		lblBl.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		lblLc.setEditable(false);
		lblLc.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		lblBe.setEditable(false);
		lblBe.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		jLabel15.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel15.setText("Value");

		lblValue.setEditable(false);
		lblValue.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		jLabel16.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel16.setText("Product Name");

		lblProduct.setEditable(false);
		lblProduct.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		jLabel20.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel20.setText("Sub ID");

		lblId.setEditable(false);
		lblId.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		jLabel21.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel21.setText("Office");

		lblOffice.setEditable(false);
		lblOffice.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		jLabel6.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		jLabel6.setText("Job ID");

		txtJobID.setEditable(false);
		txtJobID.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

		// Detail panel: Importer, BL and BE in a left column, Product Name under them, and Value,
		// LC, Office with Sub ID, and Job ID in a right column.
		GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
		jPanel5.setLayout(jPanel5Layout);
		jPanel5Layout.setHorizontalGroup(
			jPanel5Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel5Layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING, false)
						.addGroup(jPanel5Layout.createSequentialGroup()
							.addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
								.addComponent(jLabel11)
								.addComponent(jLabel12)
								.addComponent(jLabel14))
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING, false)
								.addComponent(lblBl, GroupLayout.DEFAULT_SIZE, 247, Short.MAX_VALUE)
								.addComponent(lblBe)
								.addComponent(lblImporter)))
						.addGroup(jPanel5Layout.createSequentialGroup()
							.addComponent(jLabel16)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(lblProduct, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
						.addGroup(jPanel5Layout.createSequentialGroup()
							.addComponent(jLabel15)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lblValue))
						.addGroup(jPanel5Layout.createSequentialGroup()
							.addComponent(jLabel13)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(lblLc))
						.addGroup(jPanel5Layout.createSequentialGroup()
							.addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
								.addGroup(jPanel5Layout.createSequentialGroup()
									.addComponent(jLabel21)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(lblOffice, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(jLabel20)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(lblId, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE))
								.addGroup(jPanel5Layout.createSequentialGroup()
									.addComponent(jLabel6)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(txtJobID, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)))
							.addGap(0, 0, Short.MAX_VALUE)))
					.addContainerGap())
		);
		// Rows of the detail panel top to bottom: Importer with Sub ID and Office, BL with LC, BE
		// with Value, then Product Name with Job ID.
		jPanel5Layout.setVerticalGroup(
			jPanel5Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel5Layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
						.addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
							.addComponent(jLabel11)
							.addComponent(lblImporter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
							.addComponent(jLabel20)
							.addComponent(lblId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
							.addComponent(jLabel21)
							.addComponent(lblOffice, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
						.addComponent(jLabel12)
						.addComponent(lblBl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel13)
						.addComponent(lblLc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
						.addComponent(jLabel14)
						.addComponent(lblBe, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel15)
						.addComponent(lblValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGap(8)
					.addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
						.addComponent(jLabel16)
						.addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
							.addComponent(lblProduct, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addComponent(jLabel6)
							.addComponent(txtJobID, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap(128, Short.MAX_VALUE))
		);


		// jPanel2 takes its preferred width on the left and jPanel4 and jPanel5 share the rest,
		// stacked vertically.
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup()
				.addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
						.addGroup(jPanel1Layout.createSequentialGroup()
								.addGap(7).addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addGroup(jPanel1Layout.createSequentialGroup().addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()))));
		jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING).addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
				.addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
						.addComponent(jPanel2, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGroup(jPanel1Layout.createSequentialGroup()
								.addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
				.addContainerGap()));

		// The content pane holds only jPanel1, stretched across the frame's width.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));

		// Sizes the frame to the preferred sizes of the layout above.
		pack();
	}

	/**
	 * Builds the search query from the combo selections and, as a side effect, refills sqlParams
	 * with the values for its placeholders, so the returned text and sqlParams must be used
	 * together, as getResult does. Each filter yields either an empty string or a fragment
	 * starting with And, and the fixed where 1=1 lets any mix of fragments follow. Typed values go
	 * through ? placeholders; the office name and the type test are written into the text
	 * directly.
	 */
	String getSql() {
		String sql = null;
		String jobId = "";
		String type = "";
		String Office = "";
		String bl = "";
		String bill = "";
		String lc = "";
		String importer = "";
		// Dates are taken as the text the picker shows, in its display format, and are empty when
		// no date is picked; the search check does not look at them.
		String dateSub = ((JTextField) Date1.getDateEditor().getUiComponent()).getText();
		String dateRec = ((JTextField) Date2.getDateEditor().getUiComponent()).getText();
		String DateSub = "";
		String DateRec = "";
		// Any index other than 0 adds the JOB_ID test, bound later to the text of txtJobId.
		if (cmbJob.getSelectedIndex() != 0) {
			jobId = "And JOB_ID=? ";
		}
		// When getValue.OfficeCode is 1, All Office (index 0) leaves the office unfiltered; for
		// any other value the selected entry is always added, so All Office then only matches rows
		// whose Office equals that exact text.
		if (getValue.OfficeCode == 1) {
			if (cmbOffice.getSelectedIndex() != 0) {
				Office = " And  Office='" + cmbOffice.getSelectedItem().toString() + "'";
			}

		} else {
			Office = " And Office= '" + cmbOffice.getSelectedItem().toString() + "' ";

		}
		// Submit Only keeps rows with BILL_REC_AMOUNT of zero and Receive keeps rows with any
		// other amount; neither uses a placeholder, so neither adds to sqlParams.
		if (cmbType.getSelectedIndex() == 1) {
			type = "And BILL_REC_AMOUNT =0 ";
		}
		if (cmbType.getSelectedIndex() == 2) {
			type = "And BILL_REC_AMOUNT !=0 ";
		}

		// Like with a placeholder; the % wildcards are added to the bound value below, not to the
		// query text.
		if (cmbImporter.getSelectedIndex() == 1) {
			importer = " And  Importer Like ?";
		}
		// Before and After are inclusive: Before with a picked date D matches rows dated D and
		// earlier.
		if (cmbSubDate.getSelectedIndex() == 1) {
			DateSub = " And  BILL_SUB_DATE= ?";
		}
		if (cmbSubDate.getSelectedIndex() == 2) {
			DateSub = " And  BILL_SUB_DATE <=?";
		}
		if (cmbSubDate.getSelectedIndex() == 3) {
			DateSub = " And  BILL_SUB_DATE >=?";
		}
		// Same three comparisons as the submission date, applied to RECE_DATE and bound to Date2's
		// text.
		if (cmbdateRec.getSelectedIndex() == 1) {
			DateRec = " And  RECE_DATE= ?";
		}
		if (cmbdateRec.getSelectedIndex() == 2) {
			DateRec = " And  RECE_DATE <=?";
		}
		if (cmbdateRec.getSelectedIndex() == 3) {
			DateRec = " And  RECE_DATE >=?";
		}
		// Only index 1 can come from the two-entry cmbBill model, giving an exact Bill_No match.
		if (cmbBill.getSelectedIndex() == 1) {
			bill = " And  Bill_No= ?";
		}
		if (cmbBill.getSelectedIndex() == 2) {
			bill = " And  Bill_No <=?";
		}
		if (cmbBill.getSelectedIndex() == 3) {
			bill = " And  Bill_No >=?";
		}
		if (cmbLC.getSelectedIndex() == 1) {
			lc = " And  LC= ?";
		}
		// Only Equal adds a BL clause; with other non-All entries the BL text is checked by the
		// search handlers but not used here.
		if (cmbBL.getSelectedIndex() == 1) {
			bl = " And  BL =?";
		}

		// Parameters in the same order as their placeholders in the query below
		sqlParams.clear();
		// Example: BL Equal with 123, Submit Before with a picked date and importer Substring with
		// abc give the list 123, the date text, %abc%, bound to the first, second and third ? in
		// the query.
		if (!bl.isEmpty()) sqlParams.add(txtBL.getText());
		if (!bill.isEmpty()) sqlParams.add(txtBill.getText());
		if (!lc.isEmpty()) sqlParams.add(txtLC.getText());
		if (!DateSub.isEmpty()) sqlParams.add(dateSub);
		if (!DateRec.isEmpty()) sqlParams.add(dateRec);
		// Wrapping in % matches the typed text anywhere, so abc becomes %abc% and matches any
		// importer containing abc; a % or _ the user types also acts as a wildcard.
		if (!importer.isEmpty()) sqlParams.add("%" + txtImporter.getText() + "%");
		if (!jobId.isEmpty()) sqlParams.add(txtJobId.getText());

		// Fragments are joined in the same order sqlParams is filled, so moving one here means
		// moving its add line too. The SELECT column order also fixes the indexes getTableData
		// reads: 0 IMPORTER, 1 BL, 2 LC, 3 Office, 4 BE, 5 Bill_No, 6 Bill_Amount, 7
		// BILL_SUB_DATE, 8 BILL_REC_AMOUNT, 9 JOB_ID.
		sql = "Select IMPORTER,BL,LC,Office,BE,Bill_No,Bill_Amount,BILL_SUB_DATE,BILL_REC_AMOUNT,JOB_ID from BILL_SUBMISSION where 1=1 " + Office + " " + bl + " " + bill
				+ " " + lc + " " + DateSub + " " + DateRec + " " + importer + " " + jobId + " " + type + " ";
		return sql;
	}

	/**
	 * Runs the current query on the shared Home.conn and shows the rows. getSql runs inside the
	 * prepareStatement argument, so sqlParams is already refilled when the loop binds it. JDBC
	 * indexes start at 1, so list item i goes to placeholder i+1, and every value, dates and
	 * numbers included, is bound as a string. An exception thrown before the table model is
	 * replaced leaves the previous rows and counter on screen and is shown in a dialog.
	 */
	void getResult() {
		try {
			// Home.pst is a static field shared through Home; this overwrites whatever statement
			// it held before.
			Home.pst = Home.conn.prepareStatement(getSql());
			for (int i = 0; i < sqlParams.size(); i++) {
				Home.pst.setString(i + 1, sqlParams.get(i));
			}
			rs = Home.pst.executeQuery();
			// DbUtils builds a new table model from the result set, taking column names from the
			// query and copying every row, so the table no longer needs the result set after this
			// call.
			tblResult.setModel(DbUtils.resultSetToTableModel(rs));
			rs.close();
			Home.pst.close();
			// The counter is set only after a successful load, to the number of rows now in the
			// table.
			lblCounter.setText(String.valueOf(tblResult.getRowCount()));
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e);
		} finally {
			// Runs on success and on failure; any error from closing the statement is ignored so
			// it cannot replace the dialog shown above.
			try {
				Home.pst.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Checks, in the order Importer, BL, LC, Bill, that each filter set to a non-All entry has
	 * text. The first one that fails shows a message and takes focus, and getResult runs only when
	 * all pass. Job ID and the two dates are not checked.
	 */
	private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
		if (cmbImporter.getSelectedIndex() != 0 && txtImporter.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please select Importer");
			txtImporter.requestFocus();
		} else if (cmbBL.getSelectedIndex() != 0 && txtBL.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Enter Value");
			txtBL.requestFocus();
		} else if (cmbLC.getSelectedIndex() != 0 && txtLC.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please  Enter Weight");
			txtLC.requestFocus();

		} else if (cmbBill.getSelectedIndex() != 0 && txtBill.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Enter Co");
			txtBill.requestFocus();

		} else {
			getResult();
		}
	}

	/**
	 * Only hides the frame; its filters, results and detail fields stay as they were.
	 */
	private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
		this.setVisible(false);
	}

	/**
	 * Maps the office index to the code shown in lblOfficeCode: 1 gives 101, 2 gives 102, 3 gives
	 * 301, 4 and 5 both give 100, and index 0 clears the label. The query uses the entry text, not
	 * this code.
	 */
	private void cmbOfficeActionPerformed(java.awt.event.ActionEvent evt) {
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
	}

	/**
	 * Going back to All locks and clears the box, so no old text stays behind; any other entry
	 * unlocks it and moves focus there for typing.
	 */
	private void cmbImporterActionPerformed(java.awt.event.ActionEvent evt) {
		if (cmbImporter.getSelectedIndex() == 0) {
			txtImporter.setEditable(false);
			txtImporter.setText("");

		} else {
			txtImporter.setEditable(true);
			txtImporter.requestFocus();
		}
	}

	/**
	 * Has no body; Date1 stays usable whatever mode is picked, and getSql reads the mode only when
	 * a search runs.
	 */
	private void cmbSubDateActionPerformed(java.awt.event.ActionEvent evt) {

	}

	/**
	 * The header text is parsed as a MessageFormat pattern, so braces or single quotes in Home's
	 * date or time labels would be read as pattern syntax. JTable.print fills {0} in the footer
	 * with the page number, and FIT_WIDTH shrinks the table to the page width when needed. Printer
	 * errors are logged, not shown; the result of print, false when the print dialog is cancelled,
	 * is ignored.
	 */
	private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			MessageFormat header = new MessageFormat("Report Print Time: " + Home.lblDate.getText() + " " + Home.lblTime.getText());
			MessageFormat footer = new MessageFormat("Page{0,number,}");
			tblResult.print(JTable.PrintMode.FIT_WIDTH, header, footer);
		} catch (PrinterException ex) {
			Logger.getLogger(BillReport.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * The click has already selected a row by the time this runs, and getTableData reads that
	 * selected row.
	 */
	private void tblResultMouseClicked(java.awt.event.MouseEvent evt) {
		getTableData();
	}

	/**
	 * Same checks and order as the Search button, so Enter in the job ID box and a click on Search
	 * behave alike.
	 */
	private void txtJobIdActionPerformed(java.awt.event.ActionEvent evt) {
		if (cmbImporter.getSelectedIndex() != 0 && txtImporter.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please select Importer");
			txtImporter.requestFocus();
		} else if (cmbBL.getSelectedIndex() != 0 && txtBL.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Enter Value");
			txtBL.requestFocus();
		} else if (cmbLC.getSelectedIndex() != 0 && txtLC.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please  Enter Weight");
			txtLC.requestFocus();

		} else if (cmbBill.getSelectedIndex() != 0 && txtBill.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Enter Co");
			txtBill.requestFocus();

		} else {
			getResult();
		}

	}

	/**
	 * Has no body; Date2 stays usable in every mode.
	 */
	private void cmbdateRecActionPerformed(java.awt.event.ActionEvent evt) {

	}

	/**
	 * Same pattern as the importer box: All locks and clears txtLC, Equal unlocks it and gives it
	 * focus.
	 */
	private void cmbLCActionPerformed(java.awt.event.ActionEvent evt) {
		if (cmbLC.getSelectedIndex() == 0) {
			txtLC.setEditable(false);
			txtLC.setText("");

		} else {
			txtLC.setEditable(true);
			txtLC.requestFocus();
		}

	}

	/**
	 * keyTyped sees the typed character; backspace and delete arrive as characters 8 and 127, the
	 * values of VK_BACK_SPACE and VK_DELETE. Anything else that is not a digit, such as a letter
	 * or a minus sign, is consumed so it never reaches the field.
	 */
	private void txtLCKeyTyped(java.awt.event.KeyEvent evt) {
		char c = evt.getKeyChar();

		if (!(Character.isDigit(c) || (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE))) {
			evt.consume();

		}
	}

	/**
	 * Same digit-only filter as txtLC, applied to the BL box.
	 */
	private void txtBLKeyTyped(java.awt.event.KeyEvent evt) {

		char c = evt.getKeyChar();

		if (!(Character.isDigit(c) || (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE))) {
			evt.consume();
		}
	}

	/**
	 * Has no body; Enter in txtBL does not start a search, unlike Enter in txtJobId.
	 */
	private void txtBLActionPerformed(java.awt.event.ActionEvent evt) {
	}

	/**
	 * All locks and clears txtBL; any other entry unlocks it and gives it focus.
	 */
	private void cmbBLActionPerformed(java.awt.event.ActionEvent evt) {

		if (cmbBL.getSelectedIndex() == 0) {
			txtBL.setEditable(false);
			txtBL.setText("");

		} else {
			txtBL.setEditable(true);
			txtBL.requestFocus();
		}
	}

	/**
	 * All locks and clears txtBill; Equal unlocks it and gives it focus.
	 */
	private void cmbBillActionPerformed(java.awt.event.ActionEvent evt) {
		if (cmbBill.getSelectedIndex() == 0) {
			txtBill.setEditable(false);
			txtBill.setText("");

		} else {
			txtBill.setEditable(true);
			txtBill.requestFocus();
		}
	}

	/**
	 * Copies columns of the selected row into the detail fields by index, using the SELECT order
	 * from getSql: 3 Office, 0 Importer, 1 BL, 2 LC, 4 BE, 6 Bill_Amount into Value and 9 JOB_ID
	 * into txtJobID. Objects.toString turns a database null into an empty string, and columns 5, 7
	 * and 8 are not shown here.
	 */
	void getTableData() {
		lblOffice.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 3), ""));
		lblImporter.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 0), ""));
		lblBl.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 1), ""));
		lblLc.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 2), ""));
		lblBe.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 4), ""));
		lblValue.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 6), ""));
		txtJobID.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 9), ""));
	}
}
