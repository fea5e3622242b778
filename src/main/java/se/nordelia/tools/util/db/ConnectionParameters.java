/*
 * Holds database login details and turns them into a JDBC driver class name and connection URL for
 * the data managers. Callers give either host, port and SID, from which the URL is built, or a
 * full URL, which then takes precedence. The database kind is a static setting, so setting it on
 * one instance changes it for every instance.
 */
package se.nordelia.tools.util.db;

import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleDriver;

public class ConnectionParameters {

	public String userName;
	public String password;
	public String hostName;
	public String portNumber;
	public String databaseSID;
	public String jdbcConnectionUrl;

	public static int DB_TYPE_ORACLE = 1;
	public static int DB_TYPE_MYSQL  = 2;
	
	/**
	 * Defaults to Oracle, and any value other than DB_TYPE_MYSQL is handled as Oracle.
	 */
	private static int dbType = DB_TYPE_ORACLE;
	
	public ConnectionParameters(String userName, String password,
			String hostName, String portNumber, String databaseSID) {
		super();
		this.userName = userName;
		this.password = password;
		this.hostName = hostName;
		this.portNumber = portNumber;
		this.databaseSID = databaseSID;
	}

	public ConnectionParameters(String userName, String password, String jdbcConnectionUrl) {
		super();
		this.userName = userName;
		this.password = password;
		this.jdbcConnectionUrl = jdbcConnectionUrl;
	}
	
	public void setDbType(int dbType) {
		ConnectionParameters.dbType = dbType;
	}
	
	public void registerDriver() throws SQLException, ClassNotFoundException {
		if(dbType == DB_TYPE_MYSQL) {
			Class.forName("org.gjt.mm.mysql.Driver");
		} else {
			DriverManager.registerDriver(new OracleDriver());
		}
	}
	
	public String getDriverName() {
		if(dbType == DB_TYPE_MYSQL) {
			return "com.mysql.jdbc.Driver";
		} else {
			return "oracle.jdbc.driver.OracleDriver";
		}
	}
	
	/**
	 * With Oracle, host db1, port 1521 and SID ORCL give
	 * jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(HOST=db1)(PROTOCOL=tcp)(PORT=1521))(CONNECT_DATA=(SID=ORCL))).
	 * A null field appears as the text "null" in the built URL.
	 */
	public String getConnectionString() {
		if(jdbcConnectionUrl != null) {
			return this.jdbcConnectionUrl;
		}
		if(dbType == DB_TYPE_MYSQL) {
			return "jdbc:mysql://"+hostName+":"+portNumber+
						"/"+databaseSID;
		} else {
			return
				"jdbc:oracle:thin:@" + "(DESCRIPTION=" + "(ADDRESS="
						+ "(HOST="+hostName+")" + "(PROTOCOL=tcp)(PORT="+portNumber+"))"
						+ "(CONNECT_DATA=(SID="+databaseSID+")))";
		}
	}
}
