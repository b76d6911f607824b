/*
 * Checks that Home starts with today's date and that each of the four Accounts menu items adds its
 * own form to the desktop, leaving four frames open.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import main.Home;

import org.junit.jupiter.api.Test;

class HomeTest extends FormTest {

    @Test
    void startsWithTodayAndOpensEachFormFromTheAccountsMenu() {
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), Home.lblDate.getText());
        assertTrue(open("Bill Submission") instanceof BillSubmission);
        assertTrue(open("Bill Report") instanceof BillReport);
        assertTrue(open("Costing Report") instanceof Costing_Report);
        assertTrue(open("Suspense Return") instanceof Suspense_Return);
        assertEquals(4, Home.dp.getAllFrames().length);
    }
}
