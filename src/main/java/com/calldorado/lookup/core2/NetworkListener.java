/*
 * Declares a component that is handed an ErrorReport and can then be started.
 */
package com.calldorado.lookup.core2;

import com.calldorado.lookup.dao.ErrorReport;

public interface NetworkListener {
   void setListener(ErrorReport errorReport);

   void start();
}
