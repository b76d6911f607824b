/*
 * Runs the main window of the accounts tool. main reads db.properties, fills the office code and
 * user name in getValue and opens one JDBC connection, then builds the frame on the event thread.
 * Each item of the Accounts menu creates a fresh internal frame and puts it on the desktop pane
 * dp. Forms reach the shared connection, the statement slot and the desktop through the static
 * fields here. A Swing timer rewrites the date and time labels once a second.
 */
package main;

import Accounts.BillReport;
import Accounts.BillSubmission;
import Accounts.Costing_Report;
import Accounts.Suspense_Return;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

public class Home extends JFrame {

    /**
     * Set once in main before any frame exists; every form queries through this one connection.
     */
    public static Connection conn;
    /**
     * A single statement slot shared by all forms; each query assigns it before use, so two
     * queries never hold it at the same time.
     */
    public static PreparedStatement pst;
    public static JDesktopPane dp;
    public static JLabel lblDate;
    public static JLabel lblTime;

    public Home() {
        initComponents();
        // Filled once before the timer starts so the labels show a value at once rather than after
        // the first tick.
        showDateTime();
        // A Swing timer fires on the event dispatch thread, so the labels are changed on the same
        // thread as the rest of the UI.
        new Timer(1000, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                showDateTime();
            }
        }).start();
    }

    private void initComponents() {

        dp = new JDesktopPane();
        jPanel1 = new JPanel();
        lblDate = new JLabel();
        lblTime = new JLabel();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMenuItem1 = new JMenuItem();
        jMenuItem2 = new JMenuItem();
        jMenuItem3 = new JMenuItem();
        jMenuItem4 = new JMenuItem();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Accounts");

        lblDate.setFont(new Font("Tahoma", 1, 18));
        jPanel1.add(lblDate);

        lblTime.setFont(new Font("Tahoma", 1, 18));
        jPanel1.add(lblTime);

        jMenu1.setText("Accounts");

        jMenuItem1.setText("Bill Submission");
        jMenuItem1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem1);

        jMenuItem2.setText("Bill Report");
        jMenuItem2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem2);

        jMenuItem3.setText("Costing Report");
        jMenuItem3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem3);

        jMenuItem4.setText("Suspense Return");
        jMenuItem4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem4);

        jMenuBar1.add(jMenu1);
        setJMenuBar(jMenuBar1);

        // The desktop takes the center and the date and time panel sits along the bottom edge.
        getContentPane().add(dp, BorderLayout.CENTER);
        getContentPane().add(jPanel1, BorderLayout.SOUTH);

        // The fixed size is what the frame falls back to when the user leaves the maximized state.
        setSize(1366, 768);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
    }

    private void showDateTime() {
        Date now = new Date();
        lblDate.setText(new SimpleDateFormat("dd-MM-yyyy").format(now));
        // hh is the 12-hour clock and a adds the AM/PM marker, so 14:05:09 shows as 02:05:09 PM.
        lblTime.setText(new SimpleDateFormat("hh:mm:ss a").format(now));
    }

    /**
     * Each click makes a new frame even if one is already open, so copies stack at 0,0; show()
     * makes it visible, brings it to the front and tries to select it.
     */
    private void jMenuItem1ActionPerformed(ActionEvent evt) {
        BillSubmission ob = new BillSubmission();
        dp.add(ob);
        ob.setLocation(0, 0);
        ob.show();
    }

    private void jMenuItem2ActionPerformed(ActionEvent evt) {
        BillReport ob = new BillReport();
        dp.add(ob);
        ob.setLocation(0, 0);
        ob.show();
    }

    private void jMenuItem3ActionPerformed(ActionEvent evt) {
        Costing_Report ob = new Costing_Report();
        dp.add(ob);
        ob.setLocation(0, 0);
        ob.show();
    }

    private void jMenuItem4ActionPerformed(ActionEvent evt) {
        Suspense_Return ob = new Suspense_Return();
        dp.add(ob);
        ob.setLocation(0, 0);
        ob.show();
    }

    /**
     * db.properties is read from the working directory, and its office value must parse as an
     * integer. A missing file, a bad number or a refused connection is shown in a dialog and ends
     * the process with status 1, so the window never opens without a connection.
     */
    public static void main(String[] args) {
        try {
            Properties p = new Properties();
            try (FileInputStream in = new FileInputStream("db.properties")) {
                p.load(in);
            }
            getValue.OfficeCode = Integer.parseInt(p.getProperty("office"));
            // The operating system login name is stored and later used as the entry officer on
            // submitted bills.
            getValue.UserName = System.getProperty("user.name");
            conn = DriverManager.getConnection(p.getProperty("url"), p.getProperty("user"), p.getProperty("password"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e);
            System.exit(1);
        }
        // The UI is built only after the connection is ready, and on the event thread as Swing
        // requires.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Home().setVisible(true);
            }
        });
    }

    private JMenu jMenu1;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JMenuItem jMenuItem3;
    private JMenuItem jMenuItem4;
    private JPanel jPanel1;
}
