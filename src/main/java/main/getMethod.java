/*
 * Commits the open transaction on Home's shared connection by running a SQL commit statement.
 */
package main;

import java.sql.SQLException;
import java.sql.Statement;

public class getMethod {

    public static void commit() throws SQLException {
        try (Statement st = Home.conn.createStatement()) {
            st.execute("commit");
        }
    }
}
