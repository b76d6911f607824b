/*
 * Tests the Suspense Return form on three SUSPENSE_ACCOUNT deposits, where the third is already
 * returned (status 1) and never listed. Tests cover totals and a refund that closes a deposit,
 * filters by job, entry date and office, the missing-comment check, and the popup that opens the
 * job's documents.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.GregorianCalendar;

import javax.swing.JTable;

import Documents.Documents_Detailes;
import main.Home;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SuspenseReturnTest extends FormTest {

    Suspense_Return form;
    JTable table;

    @BeforeEach
    void deposits() throws Exception {
        String cols = "INSERT INTO SUSPENSE_ACCOUNT (SUSPENSE_ID, JOB_ID, OFFICE_CODE, IMPORTER, REF, AMOUNT, ENTRY_DATE, MONTH, "
                + "RETURN_AMOUNT, STATUS) VALUES ";
        sql(cols + "(1, 501, 101, 'Rahim Traders', 'Deposit by cheque', 5000, '01-Dec-26', '2612', 0, 0)",
                cols + "(2, 502, 101, 'Karim Steel', 'Cash deposit', 3000, '02-Dec-26', '2612', 1000, 0)",
                cols + "(3, 499, 101, 'Rahim Foods', 'Old deposit', 900, '02-Dec-26', '2611', 900, 1)");
        form = open("Suspense Return");
        table = get(form, "tblResult");
    }

    @Test
    void searchTotalsAndAReturnClosesTheDeposit() throws Exception {
        assertEquals(Arrays.asList("1", "2"), search(form, "ID"));
        // The amounts give 5000 + 3000 = 8000, the returns 0 + 1000 = 1000, and dues 8000 − 1000 =
        // 7000.
        assertEquals(Arrays.asList("8000", "1000", "7000"),
                Arrays.asList(text(form, "txtAmountSum"), text(form, "txtRefundSum"), text(form, "txtDues")));
        click(table, 0, MouseEvent.BUTTON1);
        assertEquals("Rahim Traders", text(form, "txtImporter"));
        type(form, "txtRefund", "2000");
        type(form, "txtRef", "Refund by cheque");
        press(form, "jButton3");

        assertEquals(Arrays.asList("Refund Completed"), messages);
        // The refund appends its comment to REF after a newline, stores 2000 as the return amount,
        // sets status 1 and stamps today's RETURN_DATE. A 2000 refund against a 5000 deposit still
        // closes it, so deposit 1 leaves the list.
        assertEquals(Arrays.asList("Deposit by cheque\nRefund by cheque|2000|1"),
                rows("SELECT REF || '|' || RETURN_AMOUNT || '|' || STATUS FROM SUSPENSE_ACCOUNT "
                        + "WHERE SUSPENSE_ID = 1 AND RETURN_DATE = TO_CHAR(SYSDATE, 'dd-mon-yy')"));
        assertEquals(Arrays.asList("2"), column(table, "ID"));
    }

    @Test
    void searchFiltersByJobLessThanAndEntryDate() throws Exception {
        // Month 11 is December, so the date is 2 Dec 2026. The chooser's text is written into
        // ENTRY_DATE so the stored value matches the form's date filter exactly. The new deposit 4
        // gets the same date.
        String text = pickDate(form, "date", new GregorianCalendar(2026, 11, 2).getTime());
        sql("UPDATE SUSPENSE_ACCOUNT SET ENTRY_DATE = '" + text + "' WHERE SUSPENSE_ID = 2",
                "INSERT INTO SUSPENSE_ACCOUNT (SUSPENSE_ID, JOB_ID, REF, AMOUNT, ENTRY_DATE) VALUES (4, 503, 'x', 100, '" + text + "')");
        // With job 502 and the date filter on, deposit 2 stays. Deposit 4 (job 503, same date)
        // drops out by job, and deposit 1 (job 501) drops out by date.
        choose(form, "cmbJob", 2);
        type(form, "txtJobNo", "502");
        choose(form, "cmbDate", 1);
        assertEquals(Arrays.asList("2"), search(form, "ID"));
    }

    @Test
    void searchListsTheDepositsOfTheChosenOffice() throws Exception {
        // Deposit 4 belongs to office 102, so it is absent from the default list of deposits 1 and
        // 2. It is the only row after office index 1 is chosen.
        sql("INSERT INTO SUSPENSE_ACCOUNT (SUSPENSE_ID, JOB_ID, OFFICE_CODE, REF, AMOUNT) VALUES (4, 504, 102, 'x', 700)");
        assertEquals(Arrays.asList("1", "2"), search(form, "ID"));
        choose(form, "cmbOffice", 1);
        assertEquals(Arrays.asList("4"), search(form, "ID"));
    }

    @Test
    void returnWithoutCommentShowsItsMessageAndWritesNothing() throws Exception {
        search(form, "ID");
        click(table, 0, MouseEvent.BUTTON1);
        type(form, "txtRefund", "2000");
        press(form, "jButton3");

        assertEquals(Arrays.asList("Please Insert Comments"), messages);
        // Without a comment, all three statuses stay as they were and the list still shows
        // deposits 1 and 2.
        assertEquals(Arrays.asList("0", "0", "1"), rows("SELECT STATUS FROM SUSPENSE_ACCOUNT ORDER BY SUSPENSE_ID"));
        assertEquals(Arrays.asList("1", "2"), column(table, "ID"));
    }

    @Test
    void viewDetailesListsTheDocumentsOfTheJob() throws Exception {
        String cols = "INSERT INTO NEW_DOCUMENTS (DOCUMENTS_ID, JOB_ID, IMPORTER) VALUES ";
        // Row 1 is deposit 2 of job 502, so the details frame lists documents 3 and 4 and not
        // document 1 of job 501.
        sql(cols + "(1, 501, 'Rahim Traders')", cols + "(3, 502, 'Karim Steel')", cols + "(4, 502, 'Karim Steel')");
        search(form, "ID");
        JTable documents = openFromPopup(form, 1);
        assertTrue(Home.dp.getAllFrames()[0] instanceof Documents_Detailes);
        assertEquals(Arrays.asList("3", "4"), column(documents, "DOCUMENTS_ID"));
    }
}
