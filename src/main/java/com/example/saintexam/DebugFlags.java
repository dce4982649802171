package com.example.saintexam;

/**
 * 是否测试环境(不对外)
 */
public final class DebugFlags
{
	/**
	 * 测试标记
	 */
	public static final boolean DEBUG = false;

}
