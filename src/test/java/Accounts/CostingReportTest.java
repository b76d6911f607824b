/*
 * Tests the Costing Report form on four documents; setup presses Search once so each test starts
 * with a filled list. The expected list holds documents 1 and 3, leaving out document 2
 * (BILL_STATUS 1) and document 4 (costing 0). A second test opens ViewAllCosting from the popup
 * menu.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JTable;

import main.Home;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CostingReportTest extends FormTest {

    Costing_Report form;
    JTable table;

    @BeforeEach
    void documents() throws Exception {
        sql(DOCUMENT + "(1, 501, 101, 'Airport-DCH', 'Rahim Traders', 'Fabric', 4000, 10, 'CN', 'LC-1', 'BL-1', 9001, '01-Dec-26', 4, 700, 0)",
                DOCUMENT + "(2, 501, 101, 'Airport-DCH', 'Rahim Traders', 'Yarn', 2000, 10, 'CN', 'LC-1', 'BL-1', 9002, '01-Dec-26', 4, 450, 1)",
                DOCUMENT + "(3, 502, 102, 'Kamlapur-ICD', 'Karim Steel', 'Steel', 9000, 20, 'IN', 'LC-2', 'BL-2', 9003, '02-Dec-26', 4, 300, 0)",
                DOCUMENT + "(4, 503, 101, 'Airport-DCH', 'Rahim Foods', 'Rice', 6000, 30, 'CN', 'LC-3', 'BL-3', 9004, '03-Dec-26', 4, 0, 0)");
        form = open("Costing Report");
        table = get(form, "tblResult");
        press(form, "jButton1");
    }

    @Test
    void searchTotalsTheCostingAndAClickShowsIt() {
        assertEquals(Arrays.asList("1", "3"), column(table, "ID"));
        // The total is 700 + 300 = 1000, the costing amounts of the two listed rows.
        assertEquals("1000", text(form, "txtAmountSum"));
        click(table, 1, MouseEvent.BUTTON1);
        assertEquals("300", text(form, "txtCostingAmount"));
        assertEquals("Karim Steel", text(form, "lblImporter"));
    }

    @Test
    void viewAllCostingListsEveryDocumentOfTheJob() {
        // Row 0 is document 1 of job 501. The frame that opens lists both documents of that job,
        // including document 2 which the report itself hides, with costs 700 and 450.
        JTable costs = openFromPopup(form, 0);
        assertTrue(Home.dp.getAllFrames()[0] instanceof ViewAllCosting);
        assertEquals(Arrays.asList("1", "2"), column(costs, "ID"));
        assertEquals(Arrays.asList("700", "450"), column(costs, "COSTING_AMOUNT"));
    }
}
