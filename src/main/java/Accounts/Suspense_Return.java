/*
 * Provides an internal window for returning suspense-account balances. A filter panel builds a
 * parameterised query against SUSPENSE_ACCOUNT for one office, limited to rows with Status 0,
 * loads the result into a table and totals its amount and return columns. Selecting a row, by
 * mouse click or key release, copies its columns into a read-only detail panel. The Return button
 * then requires that row, a refund amount and a new comment, after which refundSave writes the
 * return, appends the comment, sets status to 1 and calls getMethod.commit(); getJob then re-runs
 * the search, so a returned row drops out of the table once the update succeeds. Both database
 * methods share the rs and pst fields and the connection in Home.conn, and a right-click popup
 * opens Documents_Detailes for the selected row's job number inside Home.dp.
 */
package Accounts;

import Documents.Documents_Detailes;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;

import main.Home;
import main.getMethod;

import net.proteanit.sql.DbUtils;

/**
 * Extends JInternalFrame, so it is shown inside a desktop pane. The constructor only builds and
 * configures components and runs no query, so the table stays empty until Search is pressed or
 * Enter is hit in the job number field.
 */
public class Suspense_Return extends JInternalFrame {
	/**
	 * Holds the result set of the latest search; getJob reassigns it on each call and closes it as
	 * soon as the table model has been built from it.
	 */
	ResultSet rs = null;
	/**
	 * Shared by getJob and refundSave, each of which reassigns it to a fresh statement before
	 * binding. Both are called only from Swing event handlers, which run one at a time on the
	 * event thread, so the two never use it at once.
	 */
	PreparedStatement pst;

	/**
	 * Creates new form Suspense_Return
	 */
	public Suspense_Return() {
		// Must run first: it creates every component field, and the two setEditable calls below
		// would otherwise hit null references.
		initComponents();
		// The job and amount combos start at index 0, meaning no filter, so their value fields
		// start locked; cmbJobActionPerformed and cmbAmountActionPerformed unlock them when a
		// comparison is picked.
		txtJobNo.setEditable(false);
		txtAmount.setEditable(false);
	}

	// Get Data For By Amount And Status...
	void getJob() {
		// Runs the search and refreshes the table and totals. Each combo either leaves its SQL
		// fragment empty, meaning no filter, or sets a condition ending in a placeholder; the
		// fragments are joined into one statement, the placeholders are bound from the matching
		// inputs, and the result replaces the table model before the amount columns are summed.
		try {
			// Each fragment stays empty unless its combo selects a comparison; an empty fragment
			// adds nothing to the WHERE clause and binds nothing.
			String job = "", Date = "", Month = "", Amount = "", type = "";
			// Reads the text shown in the date chooser's editor rather than its Date value, so the
			// bound value is text in the dd-MMM-yy pattern set in initComponents. It is read on
			// every call but bound only when a date comparison is chosen.
			String date1 = ((JTextField) date.getDateEditor().getUiComponent())
					.getText();
			// Get By Type.
			if (cmbType.getSelectedIndex() == 1) {
				// Index 1 of cmbType keeps rows whose RETURN_AMOUNT is zero. This fragment and the
				// next have no placeholder, which is why the binding below never checks type.
				type = " And RETURN_AMOUNT = 0 ";
			}
			if (cmbType.getSelectedIndex() == 2) {
				// Index 2 of cmbType keeps rows with a non-zero RETURN_AMOUNT, still limited to
				// Status 0 by the fixed clause.
				type = " And RETURN_AMOUNT != 0 ";
			}
			// Get By JObNo.
			if (cmbJob.getSelectedIndex() == 1) {
				// Index 1 of cmbJob is an exact match; its placeholder is bound to the text of
				// txtJobNo.
				job = " And JOB_ID= ? ";
			}
			if (cmbJob.getSelectedIndex() == 2) {
				// Index 2 of cmbJob, shown as Less Than, uses <= so the entered job number itself
				// is included. For example 150 keeps rows with JOB_ID up to and including 150.
				job = " And JOB_ID <= ? ";
			}
			if (cmbJob.getSelectedIndex() == 3) {
				// Index 3 of cmbJob, shown as Greater Than, is also inclusive through >=.
				job = " And JOB_ID >= ? ";
			}
			// Get by Amount.
			if (cmbAmount.getSelectedIndex() == 1) {
				// The amount comparisons follow the same index order as the job ones (Equal, then
				// inclusive less, then inclusive greater) and bind the text of txtAmount.
				Amount = " And AMOUNT =?";
			}
			if (cmbAmount.getSelectedIndex() == 2) {
				Amount = " And AMOUNT <=?";
			}
			if (cmbAmount.getSelectedIndex() == 3) {
				Amount = " And AMOUNT >=?";
			}
			// Get By Date.
			if (cmbDate.getSelectedIndex() == 1) {
				// For dates the order differs: index 2 is After and uses >=, index 3 is Before and
				// uses <=, so the chosen day is kept in both cases.
				Date = " And ENTRY_DATE =?";
			}
			if (cmbDate.getSelectedIndex() == 2) {
				Date = " And ENTRY_DATE >=?";
			}
			if (cmbDate.getSelectedIndex() == 3) {
				Date = " And ENTRY_DATE <=?";
			}
			// Get By Month
			if (cmbMonth.getSelectedIndex() != 0) {
				// Any entry past All Month filters on the Month column by the selected item's
				// text, matched exactly as written in the combo list.
				Month = " And Month=? ";
			}
			// Office and Status 0 are always in the WHERE clause; the optional fragments follow in
			// the order job, Month, Date, Amount, type. Example: office 101, job Equal 25, amount
			// Greater Than 1000 gives OFFICE_CODE=? And JOB_ID= ? And AMOUNT >=? with parameters
			// 1="101", 2="25", 3="1000". TO_Char returns the entry date as text, so column 6 holds
			// a formatted string rather than a date.
			String sql = "Select SUSPENSE_ID As ID ,JOB_ID,OFFICE_CODE,IMPORTER,REF,AMOUNT,"
					+ "TO_Char(ENTRY_DATE,'dd-MM-YY')AS Entry_Date ,RETURN_AMOUNT from  SUSPENSE_ACCOUNT where Status =0 And OFFICE_CODE=? " + job + " " + Month
					+ " " + Date + "  " + Amount + " " + type + "  ";
			// A new statement is prepared on every search because the SQL text changes with the
			// chosen filters.
			pst = Home.conn.prepareStatement(sql);
			// Bind parameters in the order the filters appear in the query
			int index = 1;
			// The office is always parameter 1. cmbOffice has a non-empty list and is not
			// editable, so it always has a selected item and toString cannot see null here.
			pst.setString(index++, cmbOffice.getSelectedItem().toString());
			if (!job.isEmpty()) {
				// Job numbers are bound as text even though txtJobNo accepts only digits; the same
				// holds for the amount below.
				pst.setString(index++, txtJobNo.getText());
			}
			if (!Month.isEmpty()) {
				pst.setString(index++, cmbMonth.getSelectedItem().toString());
			}
			if (!Date.isEmpty()) {
				pst.setString(index++, date1);
			}
			if (!Amount.isEmpty()) {
				pst.setString(index++, txtAmount.getText());
			}
			// DbUtils copies every row into a new table model and takes the column names from the
			// SELECT aliases, so the result set can be closed right away.
			rs = pst.executeQuery();
			tblResult.setModel(DbUtils.resultSetToTableModel(rs));
			rs.close();
			pst.close();
			// The row count shown in red is the number of rows the query returned.
			lblCounter.setText(String.valueOf(tblResult.getRowCount()));
			// Both totals are ints. Example: two rows with AMOUNT 500 and 300 and RETURN_AMOUNT 0
			// and 200 give sum 800, sumA 200 and dues 600.
			int sum = 0;
			int sumA = 0;
			for (int i = 0; i < tblResult.getRowCount(); i++) {
				// Columns 5 and 7 are AMOUNT and RETURN_AMOUNT by their position in the SELECT;
				// reordering that column list changes what is summed here and what getTableData
				// copies. A null cell or a value with a fraction throws, and the catch below shows
				// the exception while the totals keep their earlier text.
				sum += Integer.parseInt(tblResult.getValueAt(i, 5).toString());
				sumA += Integer
						.parseInt(tblResult.getValueAt(i, 7).toString());

			}
			txtAmountSum.setText(String.valueOf(sum));
			txtRefundSum.setText(String.valueOf(sumA));
			// Dues is the total deposited minus the total returned over the rows shown.
			txtDues.setText(String.valueOf(sum - sumA));
		} catch (Exception e) {
			// Any SQL or parse error is shown as a dialog containing the exception's text; the
			// table keeps whatever model it had at the point of failure.
			JOptionPane.showMessageDialog(this, e);
		} finally {
			// Releases the statement when the query failed before the close above; on success the
			// close repeats, which JDBC defines as having no effect on a closed statement. The
			// empty catch discards any error from this close.
			try {
				pst.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Copies the selected row into the read-only detail fields; column indices 0 to 6 follow the
	 * SELECT order in getJob, and RETURN_AMOUNT in column 7 is not copied. Called after a mouse
	 * click or a key release on the table.
	 */
	void getTableData() {
		// With no selection getSelectedRow is -1, for instance right after getJob swaps the model,
		// and the detail fields keep their previous text.
		if (tblResult.getSelectedRow() < 0) {
			return;
		}
		// Objects.toString turns a null cell into an empty string, so a NULL column clears its
		// field instead of throwing.
		txtID.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 0),
				""));
		txtJob.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 1),
				""));
		txtOffice.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 2),
				""));
		txtImporter.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 3),
				""));
		// REF goes into the read-only editor pane; refundSave later puts this text in front of the
		// newly typed comment.
		txtComments.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 4),
				""));
		// The row's AMOUNT goes into lblAmount, which is a JTextField as declared below.
		lblAmount.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 5),
				""));
		txtDate.setText(Objects.toString(tblResult.getValueAt(tblResult.getSelectedRow(), 6),
				""));
	}

	/**
	 * Builds every widget, wires each listener to a handler method of this class, then lays out
	 * the panels and packs the frame. Called once, from the constructor.
	 */
	private void initComponents() {
		popup = new JPopupMenu();
		jMenuItem1 = new JMenuItem();
		jPanel1 = new JPanel();
		jPanel3 = new JPanel();
		jScrollPane2 = new JScrollPane();
		txtComments = new JEditorPane();
		jScrollPane3 = new JScrollPane();
		tblResult = new JTable();
		jLabel8 = new JLabel();
		lblCounter = new JLabel();
		jLabel11 = new JLabel();
		txtAmountSum = new JTextField();
		jLabel18 = new JLabel();
		txtRefundSum = new JTextField();
		jScrollPane1 = new JScrollPane();
		txtRef = new JTextArea();
		jLabel14 = new JLabel();
		jLabel16 = new JLabel();
		txtID = new JTextField();
		jLabel17 = new JLabel();
		txtDues = new JTextField();
		jPanel5 = new JPanel();
		jLabel4 = new JLabel();
		jLabel5 = new JLabel();
		txtJob = new JTextField();
		txtOffice = new JTextField();
		jLabel6 = new JLabel();
		lblAmount = new JTextField();
		jLabel10 = new JLabel();
		txtImporter = new JTextField();
		jLabel7 = new JLabel();
		txtDate = new JTextField();
		jLabel13 = new JLabel();
		txtRefund = new JTextField();
		jButton3 = new JButton();
		rb = new JRadioButton();
		jPanel4 = new JPanel();
		cmbMonth = new JComboBox<String>();
		jLabel2 = new JLabel();
		cmbJob = new JComboBox<String>();
		cmbDate = new JComboBox<String>();
		jLabel3 = new JLabel();
		jLabel1 = new JLabel();
		txtJobNo = new JTextField();
		jButton1 = new JButton();
		date = new JDateChooser();
		jLabel9 = new JLabel();
		cmbAmount = new JComboBox<String>();
		txtAmount = new JTextField();
		jButton2 = new JButton();
		jLabel12 = new JLabel();
		cmbOffice = new JComboBox<String>();
		jLabel15 = new JLabel();
		cmbType = new JComboBox<String>();

		// The popup holds this single item; tblResultMouseReleased shows it over the table.
		jMenuItem1.setText("View Detailes");
		jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuItem1ActionPerformed(evt);
			}
		});
		popup.add(jMenuItem1);

		// Lets the user close, minimise and resize the frame inside its desktop pane.
		setClosable(true);
		setIconifiable(true);
		setResizable(true);
		setTitle("Suspense Return");

		jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

		txtComments.setEditable(false);
		// Style 1 is Font.BOLD; the same bold 18-point Tahoma is used for most components below.
		txtComments.setFont(new Font("Tahoma", 1, 18));
		jScrollPane2.setViewportView(txtComments);

		// Starts with an empty model with no columns; getJob replaces it with one built from each
		// query result.
		tblResult.setModel(new DefaultTableModel(
				new Object[][] {

				}, new String[] {}));
		// A click loads the detail panel, while a release first selects the row under the pointer
		// and may then show the popup.
		tblResult.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				tblResultMouseClicked(evt);
			}

			@Override
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				tblResultMouseReleased(evt);
			}
		});
		// Only keyReleased does work, so the details follow arrow-key moves after the selection
		// has already changed; the pressed and typed handlers are empty.
		tblResult.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyPressed(java.awt.event.KeyEvent evt) {
				tblResultKeyPressed(evt);
			}

			@Override
			public void keyReleased(java.awt.event.KeyEvent evt) {
				tblResultKeyReleased(evt);
			}

			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				tblResultKeyTyped(evt);
			}
		});
		jScrollPane3.setViewportView(tblResult);

		jLabel8.setFont(new Font("Tahoma", 1, 18));
		jLabel8.setText("Data ");

		lblCounter.setFont(new Font("Tahoma", 1, 18));
		// The row counter is shown in red and starts at zero until the first search.
		lblCounter.setForeground(new Color(255, 0, 0));
		lblCounter.setText("0");

		jLabel11.setFont(new Font("Tahoma", 1, 18));
		jLabel11.setText("Total");

		// The totals fields are read-only and written only by getJob.
		txtAmountSum.setEditable(false);
		txtAmountSum.setFont(new Font("Tahoma", 1, 18));
		txtAmountSum.setForeground(new Color(255, 51, 51));

		jLabel18.setFont(new Font("Tahoma", 1, 18));
		jLabel18.setText("Refund");

		txtRefundSum.setEditable(false);
		txtRefundSum.setFont(new Font("Tahoma", 1, 18));
		txtRefundSum.setForeground(new Color(255, 0, 0));

		// txtRef is the free-text area for the new comment; the Return button refuses to run while
		// it is empty.
		txtRef.setColumns(20);
		txtRef.setRows(5);
		jScrollPane1.setViewportView(txtRef);

		jLabel14.setFont(new Font("Tahoma", 1, 18));
		jLabel14.setText("Comments Below");
		jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);

		jLabel16.setFont(new Font("Tahoma", 1, 18));
		jLabel16.setText("ID");

		// txtID holds the selected row's SUSPENSE_ID, which refundSave uses in its WHERE clause.
		txtID.setEditable(false);
		txtID.setFont(new Font("Tahoma", 1, 18));

		jLabel17.setFont(new Font("Tahoma", 1, 18));
		jLabel17.setText("Dues");

		// Dues is shown in blue, read-only, and computed only by getJob.
		txtDues.setEditable(false);
		txtDues.setFont(new Font("Tahoma", 1, 18));
		txtDues.setForeground(new Color(51, 51, 255));
		txtDues.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				txtDuesActionPerformed(evt);
			}
		});

		// Results panel: the table spans the top, below it a row with the row counter, Total,
		// Refund and Dues fields, and below that the new-comment area on the left next to the
		// existing REF text on the right.
		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout
				.setHorizontalGroup(jPanel3Layout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								jPanel3Layout.createSequentialGroup()
										.addGroup(
												jPanel3Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(jScrollPane3)
														.addGroup(
																jPanel3Layout
																		.createSequentialGroup()
																		.addContainerGap()
																		.addGroup(
																				jPanel3Layout
																						.createParallelGroup(
																								Alignment.LEADING)
																						.addGroup(
																								jPanel3Layout
																										.createSequentialGroup()
																										.addComponent(
																												jLabel14,
																												GroupLayout.DEFAULT_SIZE,
																												236,
																												Short.MAX_VALUE)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addComponent(
																												jLabel16)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addComponent(
																												txtID,
																												GroupLayout.PREFERRED_SIZE,
																												84,
																												GroupLayout.PREFERRED_SIZE))
																						.addComponent(
																								jScrollPane1)
																						.addGroup(
																								jPanel3Layout
																										.createSequentialGroup()
																										.addComponent(
																												jLabel8)
																										.addPreferredGap(
																												ComponentPlacement.UNRELATED)
																										.addComponent(
																												lblCounter)
																										.addGap(44,
																												44,
																												44)
																										.addComponent(
																												jLabel11)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addComponent(
																												txtAmountSum)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addComponent(
																												jLabel18)))
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addGroup(
																				jPanel3Layout
																						.createParallelGroup(
																								Alignment.LEADING,
																								false)
																						.addGroup(
																								jPanel3Layout
																										.createSequentialGroup()
																										.addComponent(
																												txtRefundSum)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addComponent(
																												jLabel17)
																										.addPreferredGap(
																												ComponentPlacement.UNRELATED)
																										.addComponent(
																												txtDues,
																												GroupLayout.PREFERRED_SIZE,
																												144,
																												GroupLayout.PREFERRED_SIZE))
																						.addComponent(
																								jScrollPane2,
																								GroupLayout.PREFERRED_SIZE,
																								338,
																								GroupLayout.PREFERRED_SIZE))))
										.addContainerGap()));
		// The table gets a fixed preferred height of 253 pixels; the totals row and the comment
		// areas take the space below it.
		jPanel3Layout
				.setVerticalGroup(jPanel3Layout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								jPanel3Layout
										.createSequentialGroup()
										.addGap(0, 0, 0)
										.addComponent(
												jScrollPane3,
												GroupLayout.PREFERRED_SIZE,
												253,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel3Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																jPanel3Layout
																		.createParallelGroup(
																				Alignment.BASELINE)
																		.addComponent(
																				jLabel8)
																		.addComponent(
																				lblCounter)
																		.addComponent(
																				jLabel11)
																		.addComponent(
																				txtAmountSum,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE))
														.addGroup(
																jPanel3Layout
																		.createParallelGroup(
																				Alignment.BASELINE)
																		.addComponent(
																				jLabel17)
																		.addComponent(
																				txtDues,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addComponent(
																				txtRefundSum,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addComponent(
																				jLabel18)))
										.addPreferredGap(
												ComponentPlacement.UNRELATED)
										.addGroup(
												jPanel3Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(
																jScrollPane2)
														.addGroup(
																jPanel3Layout
																		.createSequentialGroup()
																		.addGroup(
																				jPanel3Layout
																						.createParallelGroup(
																								Alignment.BASELINE)
																						.addComponent(
																								jLabel14)
																						.addComponent(
																								jLabel16)
																						.addComponent(
																								txtID,
																								GroupLayout.PREFERRED_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.PREFERRED_SIZE))
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				jScrollPane1)))));

		// Detail panel showing the selected row's job number, office, importer, total amount and
		// entry date, with the refund input and the Return button.
		jPanel5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

		jLabel4.setFont(new Font("Tahoma", 1, 18));
		jLabel4.setText("Job No");

		jLabel5.setFont(new Font("Tahoma", 1, 18));
		jLabel5.setText("OFFICE");

		txtJob.setEditable(false);
		txtJob.setFont(new Font("Tahoma", 1, 18));

		txtOffice.setEditable(false);
		txtOffice.setFont(new Font("Tahoma", 1, 18));
		txtOffice.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				txtOfficeActionPerformed(evt);
			}
		});

		jLabel6.setFont(new Font("Tahoma", 1, 18));
		jLabel6.setText("Total");

		lblAmount.setEditable(false);
		lblAmount.setFont(new Font("Tahoma", 1, 18));

		jLabel10.setFont(new Font("Tahoma", 1, 18));
		jLabel10.setText("Importer");

		txtImporter.setEditable(false);
		txtImporter.setFont(new Font("Tahoma", 1, 18));

		jLabel7.setFont(new Font("Tahoma", 1, 18));
		jLabel7.setText("Entry Date");

		txtDate.setEditable(false);
		txtDate.setFont(new Font("Tahoma", 1, 18));

		jLabel13.setFont(new Font("Tahoma", 1, 18));
		jLabel13.setText("Refund Amount");

		// The refund field is the only editable input in this panel and accepts digits only,
		// through txtRefundKeyTyped.
		txtRefund.setFont(new Font("Tahoma", 1, 18));
		txtRefund.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtRefundKeyTyped(evt);
			}
		});

		// Return runs the checks in jButton3ActionPerformed before anything is written.
		jButton3.setFont(new Font("Tahoma", 1, 18));
		jButton3.setText("Return");
		jButton3.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton3ActionPerformed(evt);
			}
		});

		// Ticking No Refund fills the refund field with 0 so that a return can be saved without a
		// payout.
		rb.setFont(new Font("Tahoma", 1, 18));
		rb.setText("No Refund");
		rb.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				rbActionPerformed(evt);
			}
		});

		// Rows from top to bottom: job and office, importer, total, entry date beside the No
		// Refund button, then the refund field with the Return button.
		GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
		jPanel5.setLayout(jPanel5Layout);
		jPanel5Layout
				.setHorizontalGroup(jPanel5Layout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								jPanel5Layout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												jPanel5Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																jPanel5Layout
																		.createSequentialGroup()
																		.addComponent(
																				jLabel13)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				txtRefund,
																				GroupLayout.PREFERRED_SIZE,
																				114,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				ComponentPlacement.UNRELATED)
																		.addComponent(
																				jButton3,
																				GroupLayout.PREFERRED_SIZE,
																				109,
																				GroupLayout.PREFERRED_SIZE)
																		.addGap(0,
																				0,
																				Short.MAX_VALUE))
														.addGroup(
																jPanel5Layout
																		.createSequentialGroup()
																		.addComponent(
																				jLabel10)
																		.addGap(18,
																				18,
																				18)
																		.addComponent(
																				txtImporter,
																				GroupLayout.PREFERRED_SIZE,
																				295,
																				GroupLayout.PREFERRED_SIZE)
																		.addGap(0,
																				0,
																				Short.MAX_VALUE))
														.addGroup(
																jPanel5Layout
																		.createSequentialGroup()
																		.addGroup(
																				jPanel5Layout
																						.createParallelGroup(
																								Alignment.TRAILING,
																								false)
																						.addComponent(
																								jLabel7,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								jLabel4,
																								Alignment.LEADING)
																						.addComponent(
																								jLabel6,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE))
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addGroup(
																				jPanel5Layout
																						.createParallelGroup(
																								Alignment.LEADING)
																						.addGroup(
																								jPanel5Layout
																										.createSequentialGroup()
																										.addComponent(
																												txtJob)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addComponent(
																												jLabel5)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addComponent(
																												txtOffice,
																												GroupLayout.PREFERRED_SIZE,
																												136,
																												GroupLayout.PREFERRED_SIZE))
																						.addGroup(
																								jPanel5Layout
																										.createSequentialGroup()
																										.addGroup(
																												jPanel5Layout
																														.createParallelGroup(
																																Alignment.TRAILING,
																																false)
																														.addComponent(
																																txtDate,
																																Alignment.LEADING,
																																GroupLayout.DEFAULT_SIZE,
																																160,
																																Short.MAX_VALUE)
																														.addComponent(
																																lblAmount,
																																Alignment.LEADING))
																										.addGap(18,
																												18,
																												18)
																										.addComponent(
																												rb)
																										.addGap(0,
																												0,
																												Short.MAX_VALUE)))))
										.addContainerGap()));
		jPanel5Layout
				.setVerticalGroup(jPanel5Layout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								jPanel5Layout
										.createSequentialGroup()
										.addGap(0, 0, 0)
										.addGroup(
												jPanel5Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel4)
														.addComponent(txtJob,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																txtOffice,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(jLabel5))
										.addGap(11, 11, 11)
										.addGroup(
												jPanel5Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel10)
														.addComponent(
																txtImporter,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addGap(11, 11, 11)
										.addGroup(
												jPanel5Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel6)
														.addComponent(
																lblAmount,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel5Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(jLabel7)
														.addComponent(
																txtDate,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(rb))
										.addGap(18, 18, 18)
										.addGroup(
												jPanel5Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(jLabel13)
														.addGroup(
																jPanel5Layout
																		.createParallelGroup(
																				Alignment.BASELINE)
																		.addComponent(
																				txtRefund,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addComponent(
																				jButton3)))
										.addContainerGap(58, Short.MAX_VALUE)));

		// Filter panel: office, job, date, month, amount and type selectors, the value fields, and
		// the Search and Cancel buttons.
		jPanel4.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

		cmbMonth.setFont(new Font("Tahoma", 1, 18));
		// Index 0 means no month filter; every other entry is bound as text against the Month
		// column exactly as listed.
		cmbMonth.setModel(new DefaultComboBoxModel<String>(new String[] {
				"All Month", "2010", "2011", "2012", "2101", "2102", "2103",
				"2104", "2105", "2106" }));

		jLabel2.setFont(new Font("Tahoma", 1, 18));
		jLabel2.setText("Date");

		cmbJob.setFont(new Font("Tahoma", 1, 18));
		// The position of each entry decides which fragment getJob builds, so reordering this list
		// changes the meaning of each choice.
		cmbJob.setModel(new DefaultComboBoxModel<String>(new String[] {
				"All Job", "Equal", "Less Than", "Greater Than" }));
		cmbJob.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cmbJobActionPerformed(evt);
			}
		});

		cmbDate.setFont(new Font("Tahoma", 1, 18));
		// Same pattern for dates: index 1 exact, 2 on or after, 3 on or before, as mapped in
		// getJob.
		cmbDate.setModel(new DefaultComboBoxModel<String>(new String[] {
				"All Date", "Equal", "After", "Before" }));
		cmbDate.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cmbDateActionPerformed(evt);
			}
		});

		jLabel3.setFont(new Font("Tahoma", 1, 18));
		jLabel3.setText("Month");

		jLabel1.setFont(new Font("Tahoma", 1, 18));
		jLabel1.setText("Job No");

		txtJobNo.setFont(new Font("Tahoma", 1, 18));
		// Pressing Enter in the job number field runs the same checks and search as the Search
		// button.
		txtJobNo.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				txtJobNoActionPerformed(evt);
			}
		});
		// Restricts the job number to digits through txtJobNoKeyTyped.
		txtJobNo.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtJobNoKeyTyped(evt);
			}
		});

		jButton1.setFont(new Font("Tahoma", 1, 18));
		jButton1.setText("Search");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});

		// Sets the pattern of the editor text that getJob binds as the date parameter, so changing
		// it changes what is sent to the query.
		date.setDateFormatString("dd-MMM-yy");

		jLabel9.setFont(new Font("Tahoma", 1, 18));
		jLabel9.setText("Amount");

		cmbAmount.setFont(new Font("Tahoma", 1, 18));
		// Amount comparisons in the same index order as the job combo, mapped in getJob.
		cmbAmount.setModel(new DefaultComboBoxModel<String>(new String[] {
				"All", "Equal", "Less than", "Greater Than" }));
		cmbAmount.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cmbAmountActionPerformed(evt);
			}
		});

		txtAmount.setFont(new Font("Tahoma", 1, 18));
		txtAmount.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtAmountKeyTyped(evt);
			}
		});

		jButton2.setFont(new Font("Tahoma", 1, 18));
		jButton2.setText("Cancel");
		jButton2.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});

		jLabel12.setFont(new Font("Tahoma", 1, 18));
		jLabel12.setText("Office");

		cmbOffice.setFont(new Font("Tahoma", 1, 18));
		// These three codes are the only office values a search can use; the first is selected by
		// default.
		cmbOffice.setModel(new DefaultComboBoxModel<String>(new String[] {
				"101", "102", "301" }));

		jLabel15.setFont(new Font("Tahoma", 1, 18));
		jLabel15.setText("Type");

		cmbType.setFont(new Font("Tahoma", 1, 18));
		// Index 1 keeps rows whose return amount is zero and index 2 rows whose return amount is
		// non-zero, as mapped in getJob.
		cmbType.setModel(new DefaultComboBoxModel<String>(new String[] { "All",
				"Deposit", "Refund" }));

		// Labels sit in a left column with their combos beside them, and the job, date and amount
		// value fields form a third column; the buttons sit at the bottom.
		GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
		jPanel4.setLayout(jPanel4Layout);
		jPanel4Layout
				.setHorizontalGroup(jPanel4Layout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								jPanel4Layout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												jPanel4Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																jPanel4Layout
																		.createSequentialGroup()
																		.addComponent(
																				jLabel3)
																		.addGap(327,
																				337,
																				Short.MAX_VALUE))
														.addGroup(
																Alignment.TRAILING,
																jPanel4Layout
																		.createSequentialGroup()
																		.addGroup(
																				jPanel4Layout
																						.createParallelGroup(
																								Alignment.TRAILING)
																						.addGroup(
																								jPanel4Layout
																										.createSequentialGroup()
																										.addComponent(
																												jLabel12)
																										.addGap(18,
																												18,
																												18)
																										.addComponent(
																												cmbOffice,
																												0,
																												GroupLayout.DEFAULT_SIZE,
																												Short.MAX_VALUE))
																						.addGroup(
																								Alignment.LEADING,
																								jPanel4Layout
																										.createSequentialGroup()
																										.addGroup(
																												jPanel4Layout
																														.createParallelGroup(
																																Alignment.TRAILING,
																																false)
																														.addComponent(
																																jLabel2,
																																GroupLayout.DEFAULT_SIZE,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																jLabel1))
																										.addPreferredGap(
																												ComponentPlacement.UNRELATED)
																										.addGroup(
																												jPanel4Layout
																														.createParallelGroup(
																																Alignment.LEADING)
																														.addComponent(
																																cmbMonth,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																cmbJob,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																cmbDate,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)))
																						.addGroup(
																								Alignment.LEADING,
																								jPanel4Layout
																										.createSequentialGroup()
																										.addComponent(
																												jLabel9)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addGroup(
																												jPanel4Layout
																														.createParallelGroup(
																																Alignment.LEADING)
																														.addComponent(
																																cmbType,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																cmbAmount,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE))))
																		.addPreferredGap(
																				ComponentPlacement.UNRELATED)
																		.addGroup(
																				jPanel4Layout
																						.createParallelGroup(
																								Alignment.LEADING,
																								false)
																						.addComponent(
																								txtJobNo)
																						.addComponent(
																								date,
																								GroupLayout.DEFAULT_SIZE,
																								141,
																								Short.MAX_VALUE)
																						.addComponent(
																								txtAmount))
																		.addContainerGap())
														.addGroup(
																jPanel4Layout
																		.createSequentialGroup()
																		.addGroup(
																				jPanel4Layout
																						.createParallelGroup(
																								Alignment.LEADING)
																						.addGroup(
																								jPanel4Layout
																										.createSequentialGroup()
																										.addGap(10,
																												10,
																												10)
																										.addComponent(
																												jLabel15))
																						.addGroup(
																								jPanel4Layout
																										.createSequentialGroup()
																										.addComponent(
																												jButton1)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addComponent(
																												jButton2)))
																		.addGap(0,
																				0,
																				Short.MAX_VALUE)))));
		jPanel4Layout
				.setVerticalGroup(jPanel4Layout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								jPanel4Layout
										.createSequentialGroup()
										.addGap(7, 7, 7)
										.addGroup(
												jPanel4Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel12)
														.addComponent(
																cmbOffice,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel4Layout
														.createParallelGroup(
																Alignment.LEADING,
																false)
														.addGroup(
																jPanel4Layout
																		.createParallelGroup(
																				Alignment.BASELINE)
																		.addComponent(
																				jLabel1)
																		.addComponent(
																				txtJobNo,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE))
														.addComponent(
																cmbJob,
																GroupLayout.PREFERRED_SIZE,
																28,
																GroupLayout.PREFERRED_SIZE))
										.addGap(18, 18, 18)
										.addGroup(
												jPanel4Layout
														.createParallelGroup(
																Alignment.LEADING,
																false)
														.addComponent(jLabel2)
														.addComponent(cmbDate)
														.addComponent(
																date,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE))
										.addGap(18, 18, 18)
										.addGroup(
												jPanel4Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel3)
														.addComponent(
																cmbMonth,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addGroup(
												jPanel4Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																jPanel4Layout
																		.createSequentialGroup()
																		.addGap(18,
																				18,
																				18)
																		.addGroup(
																				jPanel4Layout
																						.createParallelGroup(
																								Alignment.BASELINE)
																						.addComponent(
																								jLabel9)
																						.addComponent(
																								cmbAmount,
																								GroupLayout.PREFERRED_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.PREFERRED_SIZE)))
														.addGroup(
																Alignment.TRAILING,
																jPanel4Layout
																		.createSequentialGroup()
																		.addGap(17,
																				17,
																				17)
																		.addComponent(
																				txtAmount,
																				GroupLayout.PREFERRED_SIZE,
																				29,
																				GroupLayout.PREFERRED_SIZE)))
										.addPreferredGap(
												ComponentPlacement.UNRELATED)
										.addGroup(
												jPanel4Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel15)
														.addComponent(
																cmbType,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												ComponentPlacement.RELATED,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addGroup(
												jPanel4Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(jButton1)
														.addComponent(jButton2))
										.addContainerGap()));

		// The filter panel sits above the detail panel in a left column, with the results panel to
		// their right at full height.
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout
				.setHorizontalGroup(jPanel1Layout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								jPanel1Layout
										.createSequentialGroup()
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.LEADING,
																false)
														.addGroup(
																jPanel1Layout
																		.createSequentialGroup()
																		.addContainerGap()
																		.addComponent(
																				jPanel4,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE))
														.addComponent(
																jPanel5,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE))
										.addGap(0, 0, 0)
										.addComponent(
												jPanel3,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));
		jPanel1Layout
				.setVerticalGroup(jPanel1Layout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								Alignment.TRAILING,
								jPanel1Layout
										.createSequentialGroup()
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.TRAILING)
														.addComponent(jPanel3,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
														.addGroup(
																jPanel1Layout
																		.createSequentialGroup()
																		.addGap(0,
																				0,
																				Short.MAX_VALUE)
																		.addComponent(
																				jPanel4,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				jPanel5,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)))
										.addContainerGap()));

		// The content pane holds the outer panel at its preferred size; any extra space from
		// resizing stays empty.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addComponent(jPanel1,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addGap(0, 0, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addComponent(jPanel1,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addGap(0, 0, Short.MAX_VALUE)));

		// Sizes the frame to the preferred sizes computed by the layouts above.
		pack();
	}

	/**
	 * Checks job, then date, then amount; the first comparison chosen without a value shows a
	 * message, focuses that input and stops. For example Job Equal with an empty job field never
	 * reaches getJob, even if the date is also missing.
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {
		if (cmbJob.getSelectedIndex() != 0 && txtJobNo.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Insert Job No");
			txtJobNo.requestFocus();
		} else if (cmbDate.getSelectedIndex() != 0 && date.getCalendar() == null) {
			JOptionPane.showMessageDialog(null, "Please Insert Date");
			date.requestFocus();
		} else if (cmbAmount.getSelectedIndex() != 0 && txtAmount.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Insert Amount");
			txtAmount.requestFocus();
		} else
			getJob();
	}

	/**
	 * Lets through only digits and the backspace and delete characters; consuming the event drops
	 * anything else, such as letters, minus signs or decimal points, so only whole non-negative
	 * numbers can be typed.
	 */
	private void txtJobNoKeyTyped(KeyEvent evt) {
		char c = evt.getKeyChar();
		if (!(Character.isDigit(c) || c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE)) {
			evt.consume();
		}
	}

	private void txtOfficeActionPerformed(ActionEvent evt) {
	}

	/**
	 * A mouse click loads the clicked row into the detail panel.
	 */
	private void tblResultMouseClicked(MouseEvent evt) {
		getTableData();
	}

	private void tblResultKeyTyped(KeyEvent evt) {
	}

	private void tblResultKeyPressed(KeyEvent evt) {
	}

	/**
	 * Back at All Job the job field is cleared and locked, so a later comparison starts from an
	 * empty field; picking a comparison unlocks it and moves focus there.
	 */
	private void cmbJobActionPerformed(ActionEvent evt) {
		if (cmbJob.getSelectedIndex() == 0) {
			txtJobNo.setEditable(false);
			txtJobNo.setText("");
		} else {
			txtJobNo.setEditable(true);
			txtJobNo.requestFocus();
		}
	}

	private void cmbDateActionPerformed(ActionEvent evt) {
	}

	/**
	 * Same digit-only filter as the job field, applied to the amount value.
	 */
	private void txtAmountKeyTyped(KeyEvent evt) {
		char c = evt.getKeyChar();
		if (!(Character.isDigit(c) || c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE)) {
			evt.consume();
		}
	}

	/**
	 * Mirrors cmbJobActionPerformed for the amount field: index 0 clears and locks it, any
	 * comparison unlocks and focuses it.
	 */
	private void cmbAmountActionPerformed(ActionEvent evt) {
		if (cmbAmount.getSelectedIndex() == 0) {
			txtAmount.setEditable(false);
			txtAmount.setText("");
		} else {
			txtAmount.setEditable(true);
			txtAmount.requestFocus();
		}
	}

	/**
	 * Cancel only hides the frame, so its fields and table keep their state if it is shown again.
	 */
	private void jButton2ActionPerformed(ActionEvent evt) {
		setVisible(false);
	}

	/**
	 * Repeats the checks of jButton1ActionPerformed, then searches.
	 */
	private void txtJobNoActionPerformed(ActionEvent evt) {
		if (cmbJob.getSelectedIndex() != 0 && txtJobNo.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Insert Job No");
			txtJobNo.requestFocus();
		} else if (cmbDate.getSelectedIndex() != 0 && date.getCalendar() == null) {
			JOptionPane.showMessageDialog(null, "Please Insert Date");
			date.requestFocus();
		} else if (cmbAmount.getSelectedIndex() != 0 && txtAmount.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Insert Amount");
			txtAmount.requestFocus();
		} else
			getJob();
	}

	/**
	 * rowAtPoint returns -1 below the last row, which clears the selection and ends the method
	 * without a popup.
	 */
	private void tblResultMouseReleased(MouseEvent evt) {
		int r = tblResult.rowAtPoint(evt.getPoint());
		if (r >= 0 && r < tblResult.getRowCount()) {
			// Selecting the row under the pointer makes a right-click act on that row rather than
			// on an earlier selection, which jMenuItem1ActionPerformed then reads.
			tblResult.setRowSelectionInterval(r, r);

		} else {
			tblResult.clearSelection();

		}
		int rowindex = tblResult.getSelectedRow();
		if (rowindex < 0) {
			return;
		}

		// isPopupTrigger depends on the platform and on whether it is checked at press or release,
		// so the right-button test also shows the menu where release is not the trigger.
		if ((evt.isPopupTrigger() || javax.swing.SwingUtilities.isRightMouseButton(evt)) && evt.getComponent() instanceof JTable) {
			popup.show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}

	/**
	 * Reads JOB_ID from column 1 of the selected row and parses it with Integer.valueOf; a
	 * non-numeric value throws instead of opening a window. The new frame is added to Home.dp and
	 * placed at x 125, y 0.
	 */
	private void jMenuItem1ActionPerformed(ActionEvent evt) {
		Documents_Detailes ob = new Documents_Detailes(Integer.valueOf(tblResult.getValueAt(tblResult.getSelectedRow(), 1).toString()));
		Home.dp.add(ob);
		ob.setLocation(125, 0);
		ob.show();
	}

	/**
	 * Checks in order: a row has been loaded, a refund amount is present, and a new comment is
	 * typed. Each failure shows a message and stops before any update.
	 */
	private void jButton3ActionPerformed(ActionEvent evt) {

		// txtJob is filled only by getTableData and cleared by resetData, so an empty field means
		// no row is loaded.
		if (txtJob.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Select Importer from table");
		} else if (txtRefund.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Select Refund Amount");
			txtRefund.requestFocus();
		} else if (txtRef.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, "Please Insert Comments");
			txtRef.requestFocus();
		} else {
			// getJob re-runs with the current filters after the save, whether or not the update
			// succeeded; a successful update sets status to 1, so that row no longer matches
			// Status 0 and leaves the table.
			refundSave();
			getJob();
		}

	}

	/**
	 * Same digit-only filter as the other numeric fields, so refund amounts are whole numbers.
	 */
	private void txtRefundKeyTyped(KeyEvent evt) {
		char c = evt.getKeyChar();
		if (!(Character.isDigit(c) || c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE)) {
			evt.consume();
		}
	}

	/**
	 * Keeps the detail panel in step with keyboard navigation, since the selection has changed by
	 * the time the key is released.
	 */
	private void tblResultKeyReleased(KeyEvent evt) {
		getTableData();
	}

	private void txtDuesActionPerformed(ActionEvent evt) {
	}

	/**
	 * Selected writes 0 so the refund check in jButton3ActionPerformed passes; deselecting clears
	 * the field. The field stays editable, so the user can still type over the 0.
	 */
	private void rbActionPerformed(ActionEvent evt) {
		if (rb.isSelected()) {
			txtRefund.setText("0");

		} else {
			txtRefund.setText("");

		}
	}

	/**
	 * Marks the loaded row as returned. The statement is bound from the detail and input fields,
	 * executed and closed, then getMethod.commit() is called and the inputs are cleared before the
	 * success message.
	 */
	void refundSave() {
		try {
			// The stored REF shown in txtComments is kept and the new comment added on its own
			// line; for example REF "paid cash" and new text "returned" become "paid
			// cash\nreturned".
			String comment = txtComments.getText() + "\n" + txtRef.getText();
			// Updates one row by SUSPENSE_ID, writing the return amount and the combined comment,
			// stamping RETURN_DATE from the database clock as dd-mon-yy text, and setting status
			// to 1 so getJob's Status 0 filter no longer shows it.
			String sql = "Update SUSPENSE_ACCOUNT Set RETURN_AMOUNT=? ,REF=?"
					+ ", RETURN_DATE = TO_Char(sysdate,'dd-mon-yy'), status=1  where SUSPENSE_ID=? ";
			pst = Home.conn.prepareStatement(sql);
			// Parameters follow the placeholders in order: refund amount, comment, then the ID
			// from txtID, all bound as text.
			pst.setString(1, txtRefund.getText());
			pst.setString(2, comment);
			pst.setString(3, txtID.getText());
			pst.execute();
			pst.close();
			// Called only after the update has executed and its statement is closed; an exception
			// before this point skips it.
			getMethod.commit();
			// Clearing the fields before the message means a second Return press is refused until
			// another row is loaded.
			resetData();
			JOptionPane.showMessageDialog(null, "Refund Completed");
		} catch (Exception e) {
			// On failure the exception text is shown and the fields are not reset, so the inputs
			// stay for another try.
			JOptionPane.showMessageDialog(null, e);
		}
	}

	/**
	 * Clears the detail fields and both comment inputs; the No Refund button, the filter inputs
	 * and the table are left as they are.
	 */
	void resetData() {
		txtID.setText("");
		txtJob.setText("");
		txtImporter.setText("");
		lblAmount.setText("");
		txtOffice.setText("");
		txtDate.setText("");
		txtComments.setText("");
		txtRefund.setText("");
		txtRef.setText("");
	}

	// Variables declaration - do not modify
	private JComboBox<String> cmbAmount;
	private JComboBox<String> cmbDate;
	private JComboBox<String> cmbJob;
	private JComboBox<String> cmbMonth;
	private JComboBox<String> cmbOffice;
	private JComboBox<String> cmbType;
	private JDateChooser date;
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
	private JLabel jLabel17;
	private JLabel jLabel18;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JMenuItem jMenuItem1;
	private JPanel jPanel1;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JPanel jPanel5;
	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;
	private JScrollPane jScrollPane3;
	/**
	 * Holds the selected row's AMOUNT, set by getTableData.
	 */
	private JTextField lblAmount;
	/**
	 * Shows the number of rows returned by the latest search.
	 */
	private JLabel lblCounter;
	private JPopupMenu popup;
	private JRadioButton rb;
	private JTable tblResult;
	private JTextField txtAmountSum;
	private JTextField txtAmount;
	private JTextField txtRefundSum;
	/**
	 * Read-only display of the selected row's existing REF text, which refundSave puts in front of
	 * the new comment.
	 */
	private JEditorPane txtComments;
	private JTextField txtDate;
	private JTextField txtDues;
	/**
	 * Holds the SUSPENSE_ID of the loaded row that refundSave updates.
	 */
	private JTextField txtID;
	private JTextField txtImporter;
	/**
	 * Non-empty only while a row is loaded; jButton3ActionPerformed relies on this.
	 */
	private JTextField txtJob;
	private JTextField txtJobNo;
	private JTextField txtOffice;
	/**
	 * Free text for the new comment, required before a return is saved.
	 */
	private JTextArea txtRef;
	/**
	 * Refund amount bound as RETURN_AMOUNT by refundSave; set to 0 by the No Refund button.
	 */
	private JTextField txtRefund;
	// End of variables declaration
}
