package se.nordelia.clearagent.friends.filter;

import java.util.ResourceBundle;

import javax.swing.table.AbstractTableModel;

import ject.resource.language.ResourceManager;

/**
 * ------------------------------------------------------------------------------- 
 * Model holding and representing data that applies to a filtertable
 * -------------------------------------------------------------------------------
 */
public class FilterTableModel extends AbstractTableModel
{
private final int filterType;
/**
 * Column names are read from the resource bundle once, when the model is created.
 */
private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
String[] columnNames = {res.getString("SettingsFilterName"),
                    res.getString("SettingsFilterValue")};

/**
 * -------------------------------------------------------------------------------
 * Constructor for the FilterTable model, takes the desired filtertype that will 
 * be dealt with in this model.
 *
 * @param filterType refers to a Filter object
 * -------------------------------------------------------------------------------
 */
public FilterTableModel(int filterType){
	this.filterType = filterType;
}
    
/**
 * -------------------------------------------------------------------------------
 * Returns total number of rows in table
 * -------------------------------------------------------------------------------
 */
@Override
public int getRowCount()
{
    // The vector is rebuilt from the holder on every call, so rows follow the holder's current
    // sort order.
    return FilterHolder.getInstance().getFilters(filterType).size();
}
    
/**
 * -------------------------------------------------------------------------------
 * Returns the total number of columns in table
 * -------------------------------------------------------------------------------
 */
@Override
public int getColumnCount()
{
    return columnNames.length;
}

/**
 * -------------------------------------------------------------------------------
 * Returns name of collumn
 * -------------------------------------------------------------------------------
 */
@Override
public String getColumnName(int col)
{
    return columnNames[col];
}

/**
 * -------------------------------------------------------------------------------
 * Returns a filer object from the given row position
 *
 * @param row
 * @return
 * -------------------------------------------------------------------------------
 */
public Filter getValueAt(int row)
{
	return FilterHolder.getInstance().getFilters(filterType).get(row);
}

/**
 * -------------------------------------------------------------------------------
 * Returns the value given row and column position
 * -------------------------------------------------------------------------------
 */
@Override
public Object getValueAt(int row, int column)
{
    Filter filter = FilterHolder.getInstance().getFilters(filterType).get(row);

    if (column == 0)
    {
        return filter.getName();
    }
    else if (column == 1)
    {
        // Private filters show the user's original input; other types show the built regex, which
        // is null until buildRegExpString has run.
        if (filterType == Filter.FILTER_TYPE_PRIVATE) {
        	return ((PrivateFilter) filter).getPrivateSettingString();
        }
        return filter.getRegExpString();
    }
    else
    {
        System.err.println("Something went wrong friendsTable");
        return null;
    }
}

}
