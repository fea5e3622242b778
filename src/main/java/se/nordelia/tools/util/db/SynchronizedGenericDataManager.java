/*
 * Hands out database connections from one list and parks each handed-out connection in a
 * quarantine list, so the same connection can be given out again later. A PoolManager thread moves
 * quarantined connections back to the main list every 500 ms. A PoolUpdater thread runs every 2000
 * ms and opens new connections until the two lists together hold connectionsInPool entries.
 * initialize builds the shared instance, which starts both threads, and getInstance returns it.
 */
package se.nordelia.tools.util.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Vector;

import se.nordelia.tools.util.log.Log;

public class SynchronizedGenericDataManager {

	protected static final int CONNECTIONS_IN_POOL_DEFAULT = 10;

	protected static final int MAX_REQUEST_ON_CONNECTION_DEFAULT = 100;

	protected static final int NUM_POOLS_DEFAULT = 2;

	/**
	 * These are the sleep intervals, in milliseconds, of the two background threads.
	 */
	private int POOLMANAGER_SLEEP_TIME = 500;
	private int POOLUPDATER_SLEEP_TIME = 2000;

	protected int connectionsInPool;

	private Vector connectionPool = new Vector(); // containing all connections
	// to the database

	private Vector quarantinedConnections = new Vector(); // containing connections
	// that were used
	// recently

	protected static SynchronizedGenericDataManager dataManager = null;

	private ConnectionParameters connectionParameters = null;
	
	protected SynchronizedGenericDataManager(
			ConnectionParameters connectionParameters,
			int connectionsInPool
			) {
		this.connectionParameters = connectionParameters;
		Log.writeTrace("SynchronizedGenericDataManager() connectionsInPool = " + connectionsInPool);
		this.connectionsInPool = connectionsInPool;
		setupPool(connectionParameters);
		startPoolManager();
		startPoolUpdater();
	}


	public static void initialize(ConnectionParameters connectionParameters) {
		initialize(connectionParameters, CONNECTIONS_IN_POOL_DEFAULT);
	}

	/**
	 * Only connectionsInPool is passed on; requestsPerConnection and numPools have no effect here.
	 */
	public static void initialize(ConnectionParameters connectionParameters,
			int connectionsInPool,
			int requestsPerConnection, int numPools) {
		initialize(connectionParameters, connectionsInPool);
	}
	
	public static void initialize(ConnectionParameters connectionParameters,
			int connectionsInPool) {
		SynchronizedGenericDataManager.dataManager = new SynchronizedGenericDataManager(connectionParameters,
				connectionsInPool);
	}

	/**
	 * Get a connection from the connectionPool and if pool is empty take the
	 * most rested quarantined connection; falls back to a privileged
	 * connection if none is available
	 */
	public synchronized Connection getConnection() {
		
		// A connection taken here is not removed for good. quarantineConnection below adds it to
		// the back of the quarantine list, and the next PoolManager pass moves it back to the main
		// list. A null entry stored by a failed setupPool is treated the same as an empty list.
		Connection conn = (connectionPool.size() > 0 ?
				(Connection)connectionPool.remove(0)
				: null);
			
		if(conn == null) {
			conn = getMostRestedConnection();
		}
		if (conn == null){ 
			Log.writeTrace("*** No quarantined con available!!");
			// This fallback connection is added to neither list, so pooledConnectionCount does not
			// count it.
			return getPriviligedConnection();
		}
		quarantineConnection(conn);
		return conn;
	}

	/**
	 * Take the first connection in quarantined pool. This is the one that has
	 * been in pool longest. Returns null if the quarantined pool is empty
	 */
	private Connection getMostRestedConnection(){
		// Entries are appended at the end, so index 0 has waited longest, and getConnection then
		// re-adds it at the end.
		return quarantinedConnections.size() > 0
				? (Connection) quarantinedConnections.remove(0)
				: null;
	}

	public Connection getPriviligedConnection() {
		Connection conn = null;
		try {
			Class.forName(connectionParameters.getDriverName());
			String dbConnectString = 
			connectionParameters.getConnectionString();
			conn = DriverManager.getConnection(dbConnectString,
					connectionParameters.userName,
					connectionParameters.password);
		} catch (Exception e) {
			Log.printStackTrace(e);
			e.printStackTrace();
		}

		return conn;
	}

	/**
	 * Returns null until initialize has been called.
	 */
	public static SynchronizedGenericDataManager getInstance() {
		if (dataManager == null) {
		}
		return dataManager;
	}

	public synchronized void setupPool(
			ConnectionParameters connectionParameters) {
		try {
			// createConnection returns null on failure, and that null is stored too, so a failed
			// open still counts toward pooledConnectionCount.
			for (int i = 0; i < connectionsInPool; i++) {
				Connection conn = createConnection(); 
				connectionPool.add(conn);
			}

		} catch (Exception e) {
			Log.printStackTrace(e);
		}

	}


	private Connection createConnection() {
		Connection con;
		try {
			Class.forName(connectionParameters.getDriverName());
			String dbConnectString = 
				connectionParameters.getConnectionString();
			con = DriverManager.getConnection(dbConnectString,
					connectionParameters.userName,
					connectionParameters.password);
			return con;
		} catch (ClassNotFoundException e) {
			Log.printStackTrace(e);
		} catch (SQLException e) {
			Log.printStackTrace(e);
		}
		return null;
	}

	private void quarantineConnection(Connection con) {
		quarantinedConnections.add(con);
	}

	/**
	 * This is synchronized so that PoolUpdater reads both sizes while no getConnection call or
	 * PoolManager move is in progress.
	 */
	private synchronized int pooledConnectionCount() {
		return connectionPool.size() + quarantinedConnections.size();
	}

	private void startPoolManager() {
		new Thread("PoolManager") {
			public void run() {
				try {
					while (true) {
						sleep(POOLMANAGER_SLEEP_TIME);
						// Connections are moved while holding the manager's lock.
						synchronized (SynchronizedGenericDataManager.this) {
							while (quarantinedConnections.size() > 0) {
								connectionPool.add(quarantinedConnections
										.remove(0));
							}
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

		}.start();
	}

	private void startPoolUpdater() {
		new Thread("PoolUpdater") {
			public void run() {
				try {
					while (true) {
						sleep(POOLUPDATER_SLEEP_TIME);
						// This only adds connections. For example, with connectionsInPool 10 and 8
						// entries held, two connections are opened. A failed open adds nothing, so
						// the loop tries again straight away.
						while (pooledConnectionCount() != connectionsInPool) {
							Connection con = createConnection();
							if(con != null) { //else problem creating connection
								Log.writeTrace("SynchronizedGenericDataManager.startPoolUpdater() missing connections, adding...");
								connectionPool.add(con);
							}
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

		}.start();

	}
}
