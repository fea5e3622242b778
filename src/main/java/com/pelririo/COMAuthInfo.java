package com.pelririo;

// Holds DCOM authentication settings and the native structures built from them.

public class COMAuthInfo {
	byte[] body = null;
	ExternalObject eouser = null;
	ExternalObject eopsw = null;
	ExternalObject eodomain = null;
	ExternalObject eo = null;
	ExternalObject eox = null;
	int authenticationLevel;
	int impersonationLevel;
	public final static int RPC_C_AUTHN_NONE = 0;
	public final static int RPC_C_AUTHN_DCE_PRIVATE = 1;
	public final static int RPC_C_AUTHN_DCE_PUBLIC = 2;
	public final static int RPC_C_AUTHN_DEC_PUBLIC = 4;
	public final static int RPC_C_AUTHN_WINNT = 10;
	public final static int RPC_C_AUTHN_DEFAULT = -1;
	public final static int RPC_C_AUTHN_LEVEL_DEFAULT = 0;
	public final static int RPC_C_AUTHN_LEVEL_NONE = 1;
	public final static int RPC_C_AUTHN_LEVEL_CONNECT = 2;
	public final static int RPC_C_AUTHN_LEVEL_CALL = 3;
	public final static int RPC_C_AUTHN_LEVEL_PKT = 4;
	public final static int RPC_C_AUTHN_LEVEL_PKT_INTEGRITY = 5;
	public final static int RPC_C_AUTHN_LEVEL_PKT_PRIVACY = 6;
	public final static int RPC_C_IMP_LEVEL_ANONYMOUS = 1;
	public final static int RPC_C_IMP_LEVEL_IDENTIFY = 2;
	public final static int RPC_C_IMP_LEVEL_IMPERSONATE = 3;
	public final static int RPC_C_IMP_LEVEL_DELEGATE = 4;
	public final static int RPC_C_AUTHZ_NONE = 0;
	public final static int RPC_C_AUTHZ_NAME = 1;
	public final static int RPC_C_AUTHZ_DCE = 2;

	/**
	 * Creates the DCOM authentication information; the NT identity is only
	 * set up when user name, domain and password are all given
	 * 
	 * @param username
	 *            The NT user name
	 * @param domainname
	 *            The NT domain
	 * @param password
	 *            The NT password
	 * @param authnLevel
	 *            Is one of COMAuthInfo.RPC_C_AUTHN_LEVEL_XXX
	 * @param impersonationLevel
	 *            Is one of COMAuthInfo.RPC_C_IMP_LEVEL_XXX
	 */
	public COMAuthInfo(String username, String domainname, String password,
			int authnLevel, int impersonationLevel) {
		boolean b = COMHResult.b;

		authenticationLevel = authnLevel;
		this.impersonationLevel = impersonationLevel;
		body = new byte[28];

		Coroutine.setDWORDAtOffset(body, 10, 0);
		Coroutine.setDWORDAtOffset(body, 0, 4);
		Coroutine.setDWORDAtOffset(body, 0, 8);
		Coroutine.setDWORDAtOffset(body, authnLevel, 12);
		Coroutine.setDWORDAtOffset(body, impersonationLevel, 16);

		if (!b) {
			if (username != null && domainname != null && password != null) {
				byte winntSecurity[] = new byte[28];
				eouser = toExternalObject(username);
				eopsw = toExternalObject(password);
				eodomain = toExternalObject(domainname);
				Coroutine.setDWORDAtOffset(winntSecurity, eouser.getValue(), 0);
				Coroutine.setDWORDAtOffset(winntSecurity, username.length(), 4);
				Coroutine.setDWORDAtOffset(winntSecurity, eodomain.getValue(), 8);
				Coroutine.setDWORDAtOffset(winntSecurity, domainname.length(),
						12);
				Coroutine.setDWORDAtOffset(winntSecurity, eopsw.getValue(), 16);
				Coroutine.setDWORDAtOffset(winntSecurity, password.length(), 20);
				Coroutine.setDWORDAtOffset(
						winntSecurity,
						2/*
						  * SEC_WINNT_AUTH_IDENTITY_UNICODE
						  */,
						24);
				eox = new ExternalObject(winntSecurity, winntSecurity.length);
				Coroutine.setDWORDAtOffset(body, eox.getValue(), 20);
			}
		}

		Coroutine.setDWORDAtOffset(body, 0, 24);
		eo = new ExternalObject(body, body.length);
		markDeletable(false);
	}

	/**
	 * Creates the DCOM authentication information without an NT identity
	 * 
	 * @param authnLevel
	 *            Is one of COMAuthInfo.RPC_C_AUTHN_LEVEL_XXX
	 * @param impersonationLevel
	 *            Is one of COMAuthInfo.RPC_C_IMP_LEVEL_XXX
	 */
	public COMAuthInfo(int authnLevel, int impersonationLevel) {
		this(null, null, null, authnLevel, impersonationLevel);
	}

	/**
	 * Return the external argument for accessing and running a COM Call
	 * 
	 * @return The external address for calling DCOM
	 */
	public int asCoroutineParameter() {
		return (eo.getValue());
	}

	private ExternalObject toExternalObject(String s) {
		byte[] bytes = Coroutine.UnicodeStringToByteArray(s);
		return (new ExternalObject(bytes, bytes.length));
	}

	public int asWinNTAuthIdentity() {
		return ((eox == null) ? 0 : eox.getValue());
	}

	/**
	 * Return the setting for the NT Authentication DCOM Level object
	 * 
	 * @return The NT COMAuthInfo AuthenticationLevel value from the
	 *         constructor unchanged
	 */
	public int getAuthenticationLevel() {
		return (authenticationLevel);
	}

	/**
	 * Return the setting for the NT Impersonation DCOM Level object
	 * 
	 * @return The NT COMAuthInfo ImpersonationLevel value from the constructor
	 *         unchanged
	 */
	public int getImpersonationLevel() {
		return (impersonationLevel);
	}

	/**
	 * Marks the native buffers held by this object as deletable or not
	 * 
	 * @param flag
	 *            true to mark them deletable, false to retain them
	 */
	void markDeletable(boolean flag) {
		int type = flag ? ExternalObject.BYTEARRAY : ExternalObject.INTEGER;

		if (eouser != null)
			eouser.eclass = type;

		if (eopsw != null)
			eopsw.eclass = type;
		
		if (eodomain != null)
			eodomain.eclass = type;

		if (eo != null)
			eo.eclass = type;

		if (eox != null)
			eox.eclass = type;
	}

	/**
	 * Marks the native buffers as deletable
	 * 
	 * @return this object
	 */
	public COMAuthInfo freeOnGC() {
		markDeletable(true);
		return (this);
	}
	
	/**
	 * Marks the native buffers as deletable
	 */
	public void free() {
		markDeletable(true);
	}

}
