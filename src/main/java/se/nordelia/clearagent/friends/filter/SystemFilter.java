/*
 * Filter tied to an agent group id: its built expression is matched against column 4 only, its
 * name is shown with a "System: " prefix, and equality rests on the group id alone, which
 * FilterHolder relies on for lookup by group.
 */
package se.nordelia.clearagent.friends.filter;

import javax.swing.RowFilter;

import se.nordelia.clearagent.friends.gui.FriendsTableModel;

public class SystemFilter extends Filter {
	String originalFilerString;
	String agentGroupId = null;

	public SystemFilter(String name, String groupId, boolean active) {
		super(name, Filter.FILTER_TYPE_SYSTEM, active);
		agentGroupId = groupId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getRegExp() {
		return regExpString;
	}

	
	/**
	 * -------------------------------------------------------------------------------
	 * returns the agent group id
	 * 
	 * @return agentgroupId
	 * -------------------------------------------------------------------------------
	 */
	public String getAgentGroupId() {
		return agentGroupId;
	}
	

  @Override
  public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof SystemFilter)) return false;

      SystemFilter that = (SystemFilter) o;

     // Same group id means equal, whatever the names or match strings.
     if(that.getAgentGroupId().equals(this.agentGroupId)){
    	 return true;
     }else{
    	 return false;
     }
  }
	
	@Override
	public RowFilter<FriendsTableModel, Integer> getRowFilter() {
		buildRegExpString();
		String regExpString = getRegExpString();
		// With no match strings the placeholder keeps no row, instead of the empty pattern keeping
		// all rows.
		if (regExpString == null || regExpString.trim().length() == 0) {
			regExpString = "!Include_nothing!";
		}
		return RowFilter.regexFilter(regExpString, 4);
	}
	
	@Override
	public String getName(){
		return getSystemFilterPrefix()+super.getName();
	}

	/**
	 * Stores the bare name; getName adds the prefix, so passing a prefixed name shows it twice.
	 */
	public void setName(String name){
		this.name = name;
	}
	
	private String getSystemFilterPrefix(){
		return "System: ";
	}
}
