package Accounts;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.toedter.calendar.JDateChooser;

import main.Home;
import main.getValue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Each test: a new in-memory H2 database in Oracle mode from schema.sql, and main.Home on screen. */
abstract class FormTest {

    /**
     * Values are appended as "(...)" in exactly this column order.
     */
    static final String DOCUMENT = "INSERT INTO NEW_DOCUMENTS (DOCUMENTS_ID, JOB_ID, OFFICE_CODE, OFFICE_NAME, IMPORTER, "
            + "GOODS_NAME, GOODS_VALUE, QTY, CO, LC, BL_NO, BE, ENTRY_DATE, DOCUMENTS_STATUS, COSTING_AMOUNT, BILL_STATUS) VALUES ";

    /** Texts of the message dialogs closed since the test began. */
    static final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    static {
        // showMessageDialog blocks until closed, and tests drive buttons through invokeAndWait,
        // which would then hang. This thread polls every 20 ms, records each option pane's message
        // and disposes its dialog.
        Thread closer = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()
                            && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        messages.add(String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage()));
                        ui(w::dispose);
                    }
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // A daemon thread, so it does not keep the JVM alive after the tests.
        closer.setDaemon(true);
        closer.start();
    }

    Home home;

    @BeforeEach
    void startHome() throws Exception {
        // An unnamed in-memory database belongs to this connection alone and vanishes when it
        // closes, so each test sees only schema.sql. NON_KEYWORDS allows MONTH and VALUE as column
        // names.
        Home.conn = DriverManager.getConnection(
                "jdbc:h2:mem:;MODE=Oracle;NON_KEYWORDS=MONTH,VALUE;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
        getValue.OfficeCode = 1;
        getValue.UserName = "clerk";
        // The list is static and shared, so it is emptied before each test.
        messages.clear();
        ui(() -> {
            home = new Home();
            home.setVisible(true);
        });
    }

    @AfterEach
    void closeHome() throws Exception {
        ui(home::dispose);
        Home.conn.close();
    }

    /**
     * invokeAndWait throws when called from the event thread, so code already there runs directly.
     * Every other caller waits until r has finished.
     */
    static void ui(Runnable r) {
        try {
            if (SwingUtilities.isEventDispatchThread()) {
                r.run();
            } else {
                SwingUtilities.invokeAndWait(r);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a form from the Accounts menu of main.Home and returns the frame it added to Home.dp. */
    @SuppressWarnings("unchecked")
    <T extends JInternalFrame> T open(String item) {
        // Clicks every item with that text and expects every menu component to be a JMenuItem.
        for (Component c : home.getJMenuBar().getMenu(0).getMenuComponents()) {
            if (((JMenuItem) c).getText().equals(item)) {
                ui(((JMenuItem) c)::doClick);
            }
        }
        // Tests rely on index 0 being the frame just added.
        return (T) Home.dp.getAllFrames()[0];
    }

    static void sql(String... statements) throws Exception {
        for (String s : statements) {
            Home.conn.createStatement().execute(s);
        }
    }

    /** The first column of each row of a query, as text. */
    static List<String> rows(String query) throws Exception {
        List<String> out = new ArrayList<>();
        ResultSet rs = Home.conn.createStatement().executeQuery(query);
        while (rs.next()) {
            out.add(rs.getString(1));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object form, String field) {
        try {
            // Finds only fields declared by the form's own class, not by its superclasses.
            Field f = form.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(form);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void type(Object form, String field, String text) {
        ui(() -> ((JTextComponent) get(form, field)).setText(text));
    }

    static String text(Object form, String field) {
        return ((JTextComponent) get(form, field)).getText();
    }

    static void choose(Object form, String combo, int index) {
        ui(() -> ((JComboBox<?>) get(form, combo)).setSelectedIndex(index));
    }

    static void press(Object form, String button) {
        ui(((AbstractButton) get(form, button))::doClick);
    }

    /** A mouse click on a row of a table, with the left or the right button, as the user gives it. */
    static void click(JTable table, int row, int button) {
        ui(() -> {
            Rectangle r = table.getCellRect(row, 0, true);
            // Only the press carries the button mask, as in a real click. Events land 5 px inside
            // the row's first cell.
            int mask = button == MouseEvent.BUTTON1 ? InputEvent.BUTTON1_DOWN_MASK : InputEvent.BUTTON3_DOWN_MASK;
            for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
                table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(),
                        id == MouseEvent.MOUSE_PRESSED ? mask : 0, r.x + 5, r.y + 5, 1, false, button));
            }
        });
    }

    /** Presses the form's Search button and returns one column of its list. */
    static List<Object> search(Object form, String column) {
        press(form, "jButton1");
        return column(get(form, "tblResult"), column);
    }

    /** Picks a date in a calendar of the form and returns the text it shows. */
    static String pickDate(Object form, String chooser, Date date) {
        JDateChooser c = get(form, chooser);
        ui(() -> c.setDate(date));
        // This is the editor's formatted text, so tests compare against what the form stores.
        return ((JTextField) c.getDateEditor().getUiComponent()).getText();
    }

    /** A right click on a row of the form's list, then the first item of the menu it shows; returns the list of the frame that opens. */
    static JTable openFromPopup(Object form, int row) {
        click(get(form, "tblResult"), row, MouseEvent.BUTTON3);
        JPopupMenu popup = get(form, "popup");
        assertTrue(popup.isVisible());
        ui(((JMenuItem) popup.getComponent(0))::doClick);
        return get(Home.dp.getAllFrames()[0], "tblResult");
    }

    static List<Object> column(JTable table, String name) {
        List<Object> out = new ArrayList<>();
        int c = table.getColumnModel().getColumnIndex(name);
        for (int i = 0; i < table.getRowCount(); i++) {
            // String.valueOf turns numbers into text and null cells into "null".
            out.add(String.valueOf(table.getValueAt(i, c)));
        }
        return out;
    }
}
