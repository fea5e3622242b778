package se.nordelia.clearagent.friends.filter;

import java.util.Collection;
import java.util.Collections;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import ject.util.Subject;

/**
 * This is the "global" object for holding the all defined filters.
 */
public class FilterHolder extends Subject {
    private static FilterHolder INSTANCE;
    /**
     * Membership and ordering in this set follow Filter.compareTo, not equals.
     */
    SortedSet<Filter> filters = Collections.synchronizedSortedSet(new TreeSet<Filter>());

    public FilterHolder() {
        // Always holds the include-all filter; getNumberOfFilters subtracts one for it.
        filters.add(new IncludeAllFilter());
        INSTANCE = this;
    }

    public static FilterHolder getInstance() {
        return INSTANCE;
    }

   /**
	* -------------------------------------------------------------------------------
	* Reads stored filter settings from the user config file. Should usually be
	* called at startup time.
	* 
	* privateSettings is a string containing one or more settings/filters on the
	* form: filtername|filtervalue;filtername1|filtervalue1
	* -------------------------------------------------------------------------------
	*/
    public void parsePrivateSetting(String privateSettings) {
        // Empty segments between ';' are skipped by StringTokenizer.
        StringTokenizer tok = new StringTokenizer(privateSettings, ";");

        if (tok.countTokens() > 0) {
            while (tok.hasMoreTokens()) {
                String tempFilter = tok.nextToken();

                StringTokenizer tempTok = new StringTokenizer(tempFilter, "|");
                int numberOfTokens = tempTok.countTokens();
                // A segment needs exactly one name and one value; anything else is logged and
                // skipped.
                if (numberOfTokens == 2) {
                    String filterName = tempTok.nextToken();
                    String filterValue = tempTok.nextToken();
                    System.out.println("[Loading filter] : "+filterName + " = " +filterValue);
                    PrivateFilter filter = new PrivateFilter(filterName, filterValue, true);
                    // A filter whose type and name match an existing one is not added again.
                    filters.add(filter);
                }
                else {
                    System.out.println("[Error in filter] Unable to read filter : "+tempFilter+". Illegal syntax.");
                }
            }
        }
    }

    /**
     * -------------------------------------------------------------------------------
     * Adds a filter to the filter list unless it is already there.
     *
     * @param filter 
     * -------------------------------------------------------------------------------
     */
    public void addFilter(Filter filter) {
        // contains goes by compareTo, so a filter with the same type and name counts as already
        // present.
        if (!filters.contains(filter)) {
            System.out.println("**** added filter " + filter.getName());
            filters.add(filter);
        }
        else {
            System.out.println("*** filter " + filter.getName() + " allready in list.. not adding..");
        }
    }

    /**
     * -------------------------------------------------------------------------------
     * Remove filter.
     *
     * @param filter Filter to remove from the filter holders filter set
     * -------------------------------------------------------------------------------
     */
    public void removeFilter(Filter filter) {
        if(filters.remove(filter)) {
        	System.out.println("Filter removed : " + filter.getName());
        }
        else {
            System.out.println("Could not remove filter " + filter.getName());
        }
    }
    
    /**
     * 
     * removes a system filter based on the groupId
     * 
     * @param groupId
     */
    public void removeSystemFilter(String groupId){
    	SystemFilter tempFilter = getSystemFilter(groupId);
    	if(tempFilter != null){
    		removeFilter(tempFilter);
    	}
    }

    /**
     * -------------------------------------------------------------------------------
     * Returns the all the filters.
     *
     * @return The filter set.
     * -------------------------------------------------------------------------------
     */
    public Collection<Filter> getFilters() {
        // Returns the live synchronized set, not a copy.
        return filters;
    }


    /**
     * -------------------------------------------------------------------------------
     * Method that returns the active filters.
     *
     * @param active 
     * @return a vector holding all filters that are enabled/active or disabled/inctive
     * -------------------------------------------------------------------------------
     */
    public Vector<Filter> getFilters(boolean active) {
        // The include-all filter is counted here when its active state matches.
        Vector<Filter> activeFilters = new Vector<Filter>();
        for (Filter filter : filters) {
            if (filter.isActive() == active) activeFilters.add(filter);
        }
        return activeFilters;
    }

    /**
     * -------------------------------------------------------------------------------
     * Returns vector of Filter objects thats has a certain type
     * eg. system, private
     * @param type
     * @return
     * -------------------------------------------------------------------------------
     */
    public Vector<Filter> getFilters(int type) {
        Vector<Filter> filterOfSpecificType = new Vector<Filter>();
        for (Filter filter : filters) {
            if (filter.getType() == type) {
                filterOfSpecificType.add(filter);
            }
        }
        return filterOfSpecificType;
    }

    /**
     * -------------------------------------------------------------------------------
     * Removes all private filters
     * -------------------------------------------------------------------------------
     */
    public void removeAllPrivateFilters() {
        // Matches are collected first and removed afterwards, so the set is not changed while it
        // is being iterated.
        Vector<Filter> filtersToRemove = new Vector<Filter>();
        for (Filter filter : filters) {
            if (filter.isPrivateFilter()) {
                filtersToRemove.add(filter);
            }
        }
        if (filtersToRemove.size() > 0) {
            System.out.println("Removing all private filters, found " + filtersToRemove.size() + " (" + filtersToRemove.toString() + ")");
            filters.removeAll(filtersToRemove);
        }
    }

    /**
     * -------------------------------------------------------------------------------
     * Returns the number of filters, not counting the include-all filter
     *
     * @return
     * -------------------------------------------------------------------------------
     */
    public int getNumberOfFilters() {
        return filters.size() - 1;
    }

    /**
     * -------------------------------------------------------------------------------
     * Returns number filters that arre enabled / disabled, not counting the
     * include-all filter.
     *
     * @param active - true or false
     * @return number of filters with the given state.
     * -------------------------------------------------------------------------------
     */
    public int getNumberOfFilters(boolean active) {
        int count = 0;
        for (Filter filter : filters) {
            if (!(filter instanceof IncludeAllFilter)
                    && filter.isActive() == active) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the system filter for the given agent group id, or null.
     *
     * @param agentGrouId
     * @return
     */
    public SystemFilter getSystemFilter(String agentGrouId){
    	for(Filter filter : filters){
    		// Checks the type code, not the class, before casting.
    		if(filter.isSystemFilter())
	    		if(((SystemFilter)filter).getAgentGroupId().equals(agentGrouId)){
	    			return (SystemFilter) filter;
	    		}
    	}
		return null;	
    }
    
    /** 
     * 
     * Returns the Filter with the specified name
     * @param filterName
     * @return Filter
     */
    public Filter getFilterUsingName(String filterName) {
        for(Filter filter : filters) {
            // System filter names carry their "System: " prefix, so lookups must include it.
            if(filter.getName().equals(filterName)) {
                return filter;
            }
        }
        return null;
    }

    public void notifyListeners()
    {
        Notify();
    }
}
