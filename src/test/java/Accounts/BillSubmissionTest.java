/*
 * Tests the Bill Submission form on five NEW_DOCUMENTS rows. The expected lists leave out document
 * 4 (status 3) and document 5 (costing 0). Tests cover search and row click, a full submission
 * that updates the document and copies it into BILL_SUBMISSION, a NULL LC, the missing-amount
 * check and the importer, value and office filters. They rely on FormTest for the fresh database,
 * the office code 1 and the user name.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JTable;

import main.getValue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BillSubmissionTest extends FormTest {

    BillSubmission form;
    JTable table;

    @BeforeEach
    void documents() throws Exception {
        sql(DOCUMENT + "(1, 502, 101, 'Airport-DCH', 'Rahim Traders', 'Fabric', 4000, 10, 'CN', 'LC-1', 'BL-1', 9001, '01-Dec-26', 4, 700, 0)",
                DOCUMENT + "(2, 501, 102, 'Kamlapur-ICD', 'Karim Steel', 'Steel', 9000, 20, 'IN', 'LC-2', 'BL-2', 9002, '02-Dec-26', 4, 300, 0)",
                DOCUMENT + "(3, 503, 101, 'Airport-DCH', 'Rahim Foods', 'Rice', 6000, 30, 'CN', 'LC-3', 'BL-3', 9003, '03-Dec-26', 4, 500, 0)",
                DOCUMENT + "(4, 504, 101, 'Airport-DCH', 'Rahim Traders', 'Yarn', 1000, 5, 'CN', 'LC-4', 'BL-4', 9004, '04-Dec-26', 3, 900, 0)",
                DOCUMENT + "(5, 505, 101, 'Airport-DCH', 'Rahim Traders', 'Wool', 1000, 5, 'CN', 'LC-5', 'BL-5', 9005, '05-Dec-26', 4, 0, 0)");
        form = open("Bill Submission");
        table = get(form, "tblResult");
    }

    @Test
    void searchClickAndSubmitBillsTheDocument() throws Exception {
        // The rows come back as 2, 1, 3, which follows their job ids 501, 502, 503 and not their
        // document ids.
        assertEquals(Arrays.asList("2", "1", "3"), search(form, "ID"));
        assertEquals("3", ((JLabel) get(form, "lblCounter")).getText());
        click(table, 1, MouseEvent.BUTTON1);
        assertEquals("Rahim Traders", text(form, "lblImporter"));
        assertEquals("BL-1", text(form, "lblBl"));
        assertEquals("502", text(form, "txtJobID"));
        type(form, "txtBillNo", "B-77");
        type(form, "txtBillAmount", "1500");
        // GregorianCalendar months start at 0, so 11 is December and the date is 31 Dec 2024. The
        // chooser's own text, ending in -24, is reused below to match the stored BILL_SUB_DATE
        // exactly.
        String subDate = pickDate(form, "dateSub", new GregorianCalendar(2024, 11, 31).getTime());
        assertTrue(subDate.endsWith("-24"), subDate);
        press(form, "jButton4");

        assertEquals(Arrays.asList("Data Updated"), messages);
        // Submitting sets BILL_STATUS to 1 and stores the bill number, amount and date on the
        // document. The row is also copied into BILL_SUBMISSION with the user name, clerk from
        // FormTest, as entry officer.
        assertEquals(Arrays.asList("1|B-77|1500|" + subDate),
                rows("SELECT BILL_STATUS || '|' || BILL_NO || '|' || BILL_AMOUNT || '|' || BILL_SUB_DATE FROM NEW_DOCUMENTS WHERE DOCUMENTS_ID = 1"));
        assertEquals(Arrays.asList("1|Rahim Traders|BL-1|LC-1|Airport-DCH|9001|B-77|1500|clerk|502"),
                rows("SELECT DOCUMENTS_ID || '|' || IMPORTER || '|' || BL || '|' || LC || '|' || OFFICE || '|' || BE || '|' "
                        + "|| BILL_NO || '|' || BILL_AMOUNT || '|' || BILL_ENTRY_OFFICER || '|' || JOB_ID FROM BILL_SUBMISSION "
                        + "WHERE BILL_SUB_DATE = '" + subDate + "'"));
        // The list is searched again after the update, so the billed document 1 drops out and the
        // input fields are cleared.
        assertEquals(Arrays.asList("2", "3"), column(table, "ID"));
        assertEquals("", text(form, "lblId") + text(form, "txtBillNo") + text(form, "txtBillAmount"));
    }

    @Test
    void clickOnADocumentWithoutLcFillsAllItsDetails() throws Exception {
        // Document 6 has a NULL LC and job 506, so it sorts last at row 3. Clicking row 1 first
        // puts an LC value in lblLc, and the second click proves that the NULL replaces it with
        // empty text.
        sql(DOCUMENT + "(6, 506, 101, 'Airport-DCH', 'Rahim Traders', 'Silk', 2000, 5, 'CN', NULL, 'BL-6', 9006, '06-Dec-26', 4, 400, 0)");
        search(form, "ID");
        click(table, 1, MouseEvent.BUTTON1);
        click(table, 3, MouseEvent.BUTTON1);
        assertEquals("6||506", text(form, "lblId") + "|" + text(form, "lblLc") + "|" + text(form, "txtJobID"));
    }

    @Test
    void submitWithoutAmountShowsItsMessageAndWritesNothing() throws Exception {
        search(form, "ID");
        click(table, 0, MouseEvent.BUTTON1);
        type(form, "txtBillNo", "B-78");
        pickDate(form, "dateSub", new Date());
        press(form, "jButton4");

        // Without an amount, no BILL_STATUS changes on any of the five documents and no
        // BILL_SUBMISSION row is written.
        assertEquals(Arrays.asList("Please Enter Bill Amount"), messages);
        assertEquals(Arrays.asList("0", "0", "0", "0", "0"), rows("SELECT BILL_STATUS FROM NEW_DOCUMENTS"));
        assertEquals(Arrays.asList(), rows("SELECT * FROM BILL_SUBMISSION"));
    }

    @Test
    void searchFiltersByImporterValueAndOffice() {
        // The importer text matches documents 1 and 3. Value index 2 with 5000 then keeps document
        // 1 (value 4000) and drops document 3 (value 6000).
        choose(form, "cmbImporter", 1);
        type(form, "txtImporter", "Rahim");
        choose(form, "cmbValue", 2);
        type(form, "txtValue", "5000");
        assertEquals(Arrays.asList("1"), search(form, "ID"));

        choose(form, "cmbImporter", 0);
        choose(form, "cmbValue", 0);
        // Office index 2 alone gives document 2, the only one in office 102. Once OfficeCode is
        // 101 instead of head office 1, the same search gives 1 and 3, so the user's office
        // overrides the combo.
        choose(form, "cmbOffice", 2);
        assertEquals(Arrays.asList("2"), search(form, "ID"));
        getValue.OfficeCode = 101;
        assertEquals(Arrays.asList("1", "3"), search(form, "ID"));
    }
}
