/*
 * Holds a data list and an error flag, with no accessors here.
 */
package com.evdevo.model;

import java.util.List;

public class TestResponse {

	private List<DataItem> data;

	private boolean error;

}
