/*
 * Keeps one process-wide set of database connections, split into several equal-sized pools, and
 * hands them out round-robin, one slot per call. initialize builds the shared instance, whose
 * constructor opens every slot through setupPool, and getInstance returns it. Each getConnection
 * call counts requests, and once the count passes the per-connection limit, connectDB closes and
 * reopens every slot. A slot that is found closed or cannot be checked is reopened in place before
 * it is returned. Each connection opened is labelled on the database side through tagDbConnection.
 */
package se.nordelia.tools.util.db;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Vector;

import se.nordelia.tools.util.log.Log;

public class GenericDataManager {
	/**
	 * The outer vector holds numPools inner vectors, each holding connectionsInPool Connection
	 * entries, some of which may be null after a failed setup.
	 */
	protected Vector connectionPoolPool = new Vector(); 
	protected static final int CONNECTIONS_IN_POOL_DEFAULT = 2;
	protected static final int MAX_REQUEST_ON_CONNECTION_DEFAULT = 10000;
	protected static final int NUM_POOLS_DEFAULT = 2;

	protected int connectionsInPool;
	protected int requestsPerConnection;
	protected int numPools;

	/**
	 * Counts calls since the last rebuild and is reset to 0 by setupPool and connectDB.
	 */
	private int requests = 0;
	/**
	 * Together with currentIndex this is a cursor over all slots. getNextPool must read
	 * currentIndex before getNextConIndex advances it.
	 */
	private int currentPool = 0;
	private int currentIndex = 0;
	private static int connectionPingDelay;

	protected static GenericDataManager dataManager = null;
	private ConnectionParameters connectionParameters = null;
	/**
	 * Because this is static, the label last passed to a constructor or to initialize is used when
	 * tagging the connections of any instance.
	 */
	private static String identityString = null;

	protected GenericDataManager() {

	}
	
	protected GenericDataManager(ConnectionParameters connectionParameters,
			int connectionsInPool, int requestsPerConnection, int numPools){
		this(connectionParameters, connectionsInPool, requestsPerConnection, numPools, "JavaProc");
		
	}
	protected GenericDataManager(ConnectionParameters connectionParameters,
			int connectionsInPool, int requestsPerConnection, int numPools, String identifier) {
		Log.writeTrace("GenericDataManager() connectionsInPool = " + connectionsInPool + ", requestsPerConnection = " + requestsPerConnection + ", numPools = "+numPools);
		this.connectionParameters = connectionParameters;
		this.connectionsInPool = connectionsInPool;
		this.requestsPerConnection = requestsPerConnection;
		this.numPools = numPools;
		identityString = identifier;
		setupPool(connectionParameters);
	}
	
	public static void initialize(ConnectionParameters connectionParameters,
			int connectionsInPool, int requestsPerConnection, int numPools) {
		initialize(connectionParameters, connectionsInPool, requestsPerConnection, numPools, "JavaProc");
	}
			
	/**
	 * A value of -1 for any count selects its default, so initialize(p, -1, 500, -1) gives 2
	 * connections per pool, a rebuild after 500 requests and 2 pools. The new instance replaces
	 * the shared one.
	 */
	public static void initialize(ConnectionParameters connectionParameters,
			int connectionsInPool, int requestsPerConnection, int numPools, String identifier) {
		identityString = identifier;
		dataManager = new GenericDataManager(connectionParameters,
				(connectionsInPool == -1 ? CONNECTIONS_IN_POOL_DEFAULT
						: connectionsInPool),
				(requestsPerConnection == -1 ? MAX_REQUEST_ON_CONNECTION_DEFAULT
						: requestsPerConnection),
				(numPools == -1 ? NUM_POOLS_DEFAULT : numPools), identifier);
	}

	public synchronized Connection getConnection() {
		requests++;
		// With the default limit of 10000, the 10001st call rebuilds all pools before it chooses a
		// slot.
		if (requests > requestsPerConnection) {
			this.connectDB();
		}
		
		int pool2use = getNextPool();
		int con2use = getNextConIndex();

		// The cursor visits every slot in turn. With 2 pools of 2 connections, successive calls
		// get pool and index (0,1), (1,0), (1,1), (0,0), then the cycle repeats.
		Connection conn = (Connection) ((Vector) connectionPoolPool
				.get(pool2use))
				.get(con2use);
		
		boolean connClosed = false;
		try {
			// A null slot left by a failed setup makes isClosed throw NullPointerException. The
			// catch below treats that like a closed connection, so the slot is reopened.
			if (conn.isClosed()) {
				Log.writeTrace("Db connection is closed -> will try to restart it");
				connClosed = true;
			} 
		} catch (Exception e) {
			Log.writeTrace("Failed to get connection status!! -> restarting connection");
			Log.printStackTrace(e);
			connClosed = true;
			try {
				conn.close();
			} catch (Exception e1) {
			}
		}
		
		try {
			if (connClosed) {
				conn = createNewConnection();
				((Vector) connectionPoolPool.get(pool2use)).set(con2use, conn);
				// The tag number is the slot's position across all pools. For example, pool 1,
				// index 0 with 2 connections per pool gives 2.
				tagDbConnection(conn, identityString, pool2use
						* connectionsInPool + con2use);
			}
		} catch (SQLException e) {
			Log.writeTrace("Failed to restart connection...");
			Log.printStackTrace(e);
			Log.writeTrace("Sleeping 1 sec before trying to get connection again");
			// There is one retry after a one-second pause. If it also fails, the connection
			// already in the slot is returned, and it may be closed or null.
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e1) {
				Log.printStackTrace(e1);
			}
			try {
				conn = createNewConnection();
				((Vector) connectionPoolPool.get(pool2use)).set(con2use, conn);
				tagDbConnection(conn, identityString, pool2use
						* connectionsInPool + con2use);
			} catch (SQLException e1) {
				Log.printStackTrace(e1);
				Log.writeTrace("Still failing to restart connection...Ending this misery!! -> returning broken connection");
			}
			
		}

		return conn;
	}

	private int getNextPool() {

		if ((currentIndex + 1) >= connectionsInPool) {
			currentPool++;
		}

		if (currentPool >= numPools) {
			currentPool = 0;
		}

		return currentPool;

	}

	private int getNextConIndex() {

		currentIndex++;

		if (currentIndex >= connectionsInPool) {
			currentIndex = 0;
		}

		return currentIndex;
	}

	/**
	 * Opens a separate connection outside the pools, tagged with " priv" and number 0. It is not
	 * stored in any pool. It returns null if the driver cannot be loaded or the connection fails.
	 */
	public Connection getPriviligedConnection() {
		Connection conn = null;
		try {
			Class.forName(connectionParameters.getDriverName());
			String dbConnectString = 
				connectionParameters.getConnectionString();
			conn = DriverManager.getConnection(dbConnectString,
					connectionParameters.userName,
					connectionParameters.password);
			tagDbConnection(conn,identityString+" priv",0);
		} catch (Exception e) {
			Log.printStackTrace(e);
			e.printStackTrace();
		}

		return conn;
	}

	/**
	 * Returns null until initialize has been called.
	 */
	public static GenericDataManager getInstance() {
		if (dataManager == null) {
		}
		return dataManager;
	}

	private synchronized void setupPool(
			ConnectionParameters connectionParameters) {
		// Replaces connectionPoolPool with new vectors. A rebuild must therefore close the old
		// connections first, as connectDB does.
		try {
			Class.forName(connectionParameters.getDriverName());
			String dbConnectString = connectionParameters.getConnectionString();

			// On any failure the error is logged and the slots not opened are left empty, to be
			// opened on demand by getConnection.
			connectionPoolPool = new Vector(numPools);
			for (int k = 0; k < numPools; k++) {
				Vector connectionPool = new Vector(connectionsInPool);
				connectionPoolPool.add(k, connectionPool);
				for (int i = 0; i < connectionsInPool; i++) {
					Connection conn = DriverManager.getConnection(dbConnectString,
							connectionParameters.userName,
							connectionParameters.password);
					connectionPool.add(conn);
					tagDbConnection(conn,identityString,k*connectionsInPool+i);
				}
				Log.writeTrace(k+": adding pool to pools["+connectionPoolPool.size()+"] "+connectionPool.size());
			}
		} catch (Exception e) {
			Log.printStackTrace(e);
			// Padding with nulls keeps every pool index and slot index that getConnection computes
			// within range.
			while (connectionPoolPool.size() < numPools) {
				connectionPoolPool.add(new Vector(connectionsInPool));
			}
			for (int k = 0; k < numPools; k++) {
				Vector pool = (Vector) connectionPoolPool.get(k);
				while (pool.size() < connectionsInPool) {
					pool.add(null);
				}
			}
		}
		requests = 0;
	}

	private synchronized void connectDB() {
		connectDB(connectionParameters);
	}
	private synchronized void connectDB(
			ConnectionParameters connectionParameters) {
		// The counter is reset first, so the next rebuild is counted from zero even if reopening
		// fails.
		requests = 0;
		try {
			Class.forName(connectionParameters.getDriverName());
			connectionParameters.getConnectionString();

			try {
				for (int i = 0; i < connectionPoolPool.size(); i++) {
					Vector tempPool = (Vector) connectionPoolPool.get(i);
					for (int j = 0; j < tempPool.size(); j++) {
						Connection tempCon = (Connection) tempPool.get(j);
						if (tempCon != null) {
							try {
								tempCon.close();
							} catch (SQLException e) {
								Log.printStackTrace(e);
							}
						}
					}
				}

			} catch (Exception e) {
				Log.printStackTrace(e);
			}
			this.setupPool(connectionParameters);
		} catch (Exception e) {
			Log.printStackTrace(e);
			e.printStackTrace();
		}
	}

	/**
	 * Sets the session's client info to "MC2 <identifier>(<num>)" through dbms_application_info,
	 * so the connection can be identified from the database side. SQL errors and failures while
	 * closing the statement are ignored.
	 */
	private void tagDbConnection(Connection conn, String identifier, int num) {
		CallableStatement proc = null;
		try {
			proc = conn
					.prepareCall("{call dbms_application_info.set_client_info(?) }");
			proc.setString(1, "MC2 " + identifier + "(" + num + ")");
			proc.execute();
		} catch (SQLException e) {
		} finally {
			try {
				proc.close();
			} catch (Exception e) {
			}
		}
	}
	/**
	 * Unlike setupPool, this does not load the driver class before connecting.
	 */
	private Connection createNewConnection() throws SQLException{
		return DriverManager.getConnection(connectionParameters.getConnectionString(),
				connectionParameters.userName,
				connectionParameters.password);
	}
}
