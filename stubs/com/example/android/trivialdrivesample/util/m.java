// Stand-in for the Play billing helper's inventory-ready callback (com.example.android.trivialdrivesample.util.m).
package com.example.android.trivialdrivesample.util;

import java.util.List;

public interface m {
	void a(List purchases);
}
