/*
 * Stand-in for com.pelririo.COMDispParams of the Windows COM bridge (outside code, not available
 * here): the arguments of an IDispatch call (DISPPARAMS). Plain Java: the arguments are kept in
 * call order; asCoroutineParameter lays out a DISPPARAMS in the memory of the ExternalObject
 * stand-in, arguments last to first as IDispatch takes them.
 */
package com.pelririo;

import java.util.ArrayList;
import java.util.List;

public class COMDispParams {

	private final List<COMVariant> args = new ArrayList<COMVariant>();
	private final List<Integer> names = new ArrayList<Integer>();

	public void addArg(COMVariant arg) {
		args.add(arg);
	}

	/** An argument passed by name (dispatch id), e.g. the value of a property put. */
	public void addArg(COMVariant arg, int dispId) {
		addName(dispId);
		addArg(arg);
	}

	public void addName(int dispId) {
		names.add(Integer.valueOf(dispId));
	}

	/** The arguments in call order. */
	List<COMVariant> args() {
		return args;
	}

	/** Address of a DISPPARAMS {rgvarg, rgdispidNamedArgs, cArgs, cNamedArgs}. */
	public int asCoroutineParameter() {
		int n = args.size();
		byte[] variants = new byte[16 * n];
		for (int i = 0; i < n; i++)
			System.arraycopy(args.get(n - 1 - i).body(), 0, variants, 16 * i, 16);
		byte[] dispIds = new byte[4 * names.size()];
		for (int i = 0; i < names.size(); i++)
			Coroutine.setDWORDAtOffset(dispIds, names.get(i).intValue(), 4 * i);
		byte[] dispParams = new byte[16];
		Coroutine.setDWORDAtOffset(dispParams, n == 0 ? 0 : new ExternalObject(variants, variants.length).getValue(), 0);
		Coroutine.setDWORDAtOffset(dispParams, names.isEmpty() ? 0 : new ExternalObject(dispIds, dispIds.length).getValue(), 4);
		Coroutine.setDWORDAtOffset(dispParams, n, 8);
		Coroutine.setDWORDAtOffset(dispParams, names.size(), 12);
		return new ExternalObject(dispParams, 16).getValue();
	}
}
