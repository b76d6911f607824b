/*
 * Tests the Bill Report form on three BILL_SUBMISSION rows inserted before each test. Two rows
 * share BL 7001, and only the second has a received amount equal to its bill amount. One test
 * checks search order, the row counter and that a left click copies the row into the detail
 * fields; the other narrows the list by BL and checks that the type combo separates submitted
 * bills from received ones.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BillReportTest extends FormTest {

    BillReport form;
    JTable table;

    @BeforeEach
    void bills() throws Exception {
        String cols = "INSERT INTO BILL_SUBMISSION (DOCUMENTS_ID, IMPORTER, BL, LC, OFFICE, BE, BILL_NO, BILL_AMOUNT, "
                + "BILL_SUB_DATE, BILL_ENTRY_OFFICER, JOB_ID, BILL_REC_AMOUNT) VALUES ";
        sql(cols + "(1, 'Rahim Traders', '7001', '8001', 'Airport-DCH', 9001, 'B-1', 1500, '01-dec-26', 'clerk', 501, 0)",
                cols + "(2, 'Karim Steel', '7001', '8002', 'Kamlapur-ICD', 9002, 'B-2', 2500, '02-dec-26', 'clerk', 502, 2500)",
                cols + "(3, 'Rahim Foods', '7003', '8003', 'Airport-DCH', 9003, 'B-3', 3500, '03-dec-26', 'clerk', 503, 0)");
        form = open("Bill Report");
        table = get(form, "tblResult");
    }

    @Test
    void searchAndClickShowTheRowInTheDetailFields() {
        assertEquals(Arrays.asList("B-1", "B-2", "B-3"), search(form, "BILL_NO"));
        assertEquals("3", ((JLabel) get(form, "lblCounter")).getText());
        click(table, 1, MouseEvent.BUTTON1);
        // The last two detail fields are expected to stay empty after the click.
        assertEquals(Arrays.asList("Karim Steel", "7001", "8002", "Kamlapur-ICD", "9002", "2500", "502", "", ""),
                Arrays.asList(text(form, "lblImporter"), text(form, "lblBl"), text(form, "lblLc"), text(form, "lblOffice"),
                        text(form, "lblBe"), text(form, "lblValue"), text(form, "txtJobID"), text(form, "lblId"),
                        text(form, "lblProduct")));
    }

    @Test
    void typeTellsSubmittedFromReceivedBills() {
        // The BL filter on 7001 drops B-3 (BL 7003). Type index 1 then keeps B-1, whose received
        // amount is 0, and index 2 keeps B-2, whose received 2500 equals its bill.
        choose(form, "cmbBL", 1);
        type(form, "txtBL", "7001");
        choose(form, "cmbType", 1);
        assertEquals(Arrays.asList("B-1"), search(form, "BILL_NO"));
        choose(form, "cmbType", 2);
        assertEquals(Arrays.asList("B-2"), search(form, "BILL_NO"));
    }
}
