/*
 * Callback contract: act on a table model cell, or on a single object.
 */
package ject.util;

import javax.swing.table.TableModel;

public interface JECTClickable
{
  void action( TableModel model, int rowindex, int colindex);
  void action( Object object);
}
