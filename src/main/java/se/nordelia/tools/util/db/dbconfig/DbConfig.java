package se.nordelia.tools.util.db.dbconfig;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import se.nordelia.tools.util.db.ConnectionParameters;

/**
 * <p>
 * DbConfig object for reading service configuration from the database.
 * </p>
 * <p>
 * To use this class you must manually create a configuration category
 * in the database table "cc_config_category"; The same quanity of
 * configuration category entries may be inserted as there are services that
 * will use configuration parameters. I.e. using one configuration "category"
 * per service.
 * </p>
 * <p>
 * Each entity in the table cc_config_category corresponds to an object of a
 * configuration category. Name this entity after its service, for example
 * "AnalysisService"
 * </p>
 */

public class DbConfig {

	protected Connection connection = null;
	private String defaultCategory;
    private ConnectionParameters connectionParameters;

	/**
	 * Opens the connection kept for all later lookups, then checks that the category exists.
	 * Throws NoSuchCategoryException when no cc_config_category row has that name, so a
	 * constructed object always holds a category found in the table.
	 */
	public DbConfig(ConnectionParameters connectionParameters, String defaultCategory) throws SQLException, NoSuchCategoryException {

        PreparedStatement statement = null;
        ResultSet resultSet = null;

		this.connectionParameters = connectionParameters;

		try {
			dbConnection(connectionParameters);

			statement = connection.prepareStatement(
					"SELECT * FROM cc_config_category WHERE name = ?");
			statement.setString(1, defaultCategory);
			resultSet = statement.executeQuery();

			if (!resultSet.next()) {
				connection.close();
				throw new NoSuchCategoryException();
			} else
				this.defaultCategory = defaultCategory;

			close(resultSet);
			close(statement);
		} catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                close(resultSet);
                close(statement);
            } catch (Exception ex) {
            }
        }

	}

    /**
     * Non-SQL failures, such as from driver registration, are printed and passed on as
     * SQLException; only SQLException reaches the caller.
     */
    private void dbConnection(ConnectionParameters connectionParameters) throws SQLException {

        try {

            String dbConnectString = connectionParameters.getConnectionString();

            connectionParameters.registerDriver();

            connection = DriverManager.getConnection(
                    dbConnectString,
                    connectionParameters.userName, connectionParameters.password);

        } catch (SQLException ex) {
            throw ex;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new SQLException(ex.toString());
        }
    }


	/**
	 * Returns "" when no row matches, and null when the stored value is SQL NULL. A failed query
	 * triggers a reconnect and one retry; the second SQLException is rethrown after another
	 * reconnect.
	 */
	public String getStringParameter(String parameterName) throws SQLException {

        int MAX_TRIES = 1;
        int tries = 0;

        boolean successful = false;
        String returnString = "";

        PreparedStatement statement = null;
        ResultSet resultSet = null;

        do {

		    try {
			    // LIKE makes '%' and '_' in either name act as wildcards; if several rows match,
			    // only the first one returned is used.
			    statement = connection.prepareStatement(
					"SELECT value FROM cc_config" +
					" WHERE category_name like ? AND parameter_name like ?"
                );
			    statement.setString(1, defaultCategory);
                statement.setString(2, parameterName);

			    resultSet = statement.executeQuery();

			    if (resultSet.next())
				    returnString = resultSet.getString(1);

                successful = true;
                close(resultSet);
			    close(statement);
            } catch (SQLException e) {
                // Reconnect and retry once before giving up
                try { connection.close(); } catch (SQLException ignored) { }
                dbConnection(connectionParameters);

                // With MAX_TRIES at 1, the first failure (tries 0) loops again and the second
                // (tries 1) is rethrown.
                if ( tries == MAX_TRIES )
                    throw e;
            } finally {
                // Closing an already closed statement or result set does nothing under JDBC, so
                // the second close after success has no effect.
                close(resultSet);
                close(statement);
            }
            tries++;
        } while ( !successful & tries <= MAX_TRIES );

		return returnString;
	}

    /**
     * A missing parameter comes back as "" and so throws NumberFormatException, as does any
     * non-numeric value.
     */
    public int getIntParameter(String parameterName) throws SQLException {
        return Integer.parseInt(getStringParameter(parameterName));
    }
    /**
     * Reads prefix1, prefix2, ... until the first missing or empty value. With "host1" and "host2"
     * set and "host3" absent the result has two elements; a gap at "host2" also hides "host3". No
     * match gives an empty array, and database errors end the scan without being thrown.
     */
    public String[] getStringArray(String prefix){

        Vector tempVector = new Vector();
        int i = 1;
        boolean exists = true;
        String tempString = null;

        while (true){


            try{
                tempString = getStringParameter(prefix + new Integer(i).toString());
                // A missing parameter is returned as an empty string
                if ("".equals(tempString))
                    exists = false;
            }catch(SQLException e){
                exists = false;
            }

            if(exists){
                i++;
                tempVector.add(tempString);
            }else{
                String[] tempStringArray = new String[tempVector.size()];
                if (tempVector.size()>0){

                    tempStringArray = new String[tempVector.size()];

                    for(int j = 0; j < tempVector.size(); j++){
                        tempStringArray[j] = (String)tempVector.elementAt(j);
                    }
                }
                return tempStringArray;
            }
        }
    }
    /**
     * Same numbering as getStringArray, stopping at the first missing, non-numeric or failing
     * entry, but returns null rather than an empty array when prefix1 itself is absent.
     */
    public int[] getIntArray(String prefix){
        Vector tempVector = new Vector();
        int i = 1;
        boolean exists = true;
        Integer tempInteger = null;

        while (true){


            try{
                tempInteger = new Integer(getIntParameter(prefix + new Integer(i).toString()));
            }catch(SQLException e){
                exists = false;
            }catch(NumberFormatException e){
                // A missing parameter is returned as an empty string
                exists = false;
            }

            if(exists){
                i++;
                tempVector.add(tempInteger);
            }else{
                int[] tempIntArray = null;
                if (tempVector.size()>0){

                    tempIntArray = new int[tempVector.size()];

                    for(int j = 0; j < tempVector.size(); j++){
                        tempIntArray[j] = ((Integer)tempVector.elementAt(j)).intValue();
                    }
                }
                return tempIntArray;
            }
        }
    }
    /**
     * Null-tolerant so finally blocks can close whatever was opened before a failure.
     */
    public static void close(ResultSet rset) throws SQLException {
		if (rset != null)
			rset.close();
	}

	public static void close(Statement stmt) throws SQLException {
		if (stmt != null)
			stmt.close();
	}
}
