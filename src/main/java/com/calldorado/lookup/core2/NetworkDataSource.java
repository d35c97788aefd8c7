/*
 * Declares a source of items that offers a plain getter, suspending load and fetch calls, a Flow
 * filtered by a FlowQuery and a refresh trigger.
 */
package com.calldorado.lookup.core2;

import com.calldorado.lookup.location.query.FlowQuery;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface NetworkDataSource {
   Object fetchAll(Continuation continuation);

   List getItems();

   Object loadItems(Continuation continuation);

   Flow observe(FlowQuery query);

   void refresh();
}
