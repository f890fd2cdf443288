/*
 * Analytics bridge: native getters supply event names and keys, and each static void method wraps
 * its arguments in a Runnable task posted through JewelMatchBlast.getInstance().runOnUiThread, so
 * reporting happens on the UI thread after the caller returns. getLanguageChannel is the only Java
 * method that returns a value; it maps the default locale to a channel label on the caller's
 * thread.
 */
package com.belvirex.JewelMatchBlast;

import java.util.Locale;

public class LDJniUmengHelper {
	/**
	 * Implemented in native code, which defines the event names and keys they return.
	 */
	public static native String getUmengAppID();
	public static native String getPayEventName();
	public static native String getPayCoinsEventKey();
	public static native String getPayItemsEventKey();
	public static native String getLevelEventName();
	public static native String getLevelStarEventKey();
	public static native String getLevelFailedKey();
	public static native String getLevelExitID();
	public static native String getLevelExitKey();
	public static native String getPropEventName();
	public static native String getPropUseEventKey();
	public static native String getPropBuyEventKey();
	public static native String getBonusEventName();
	public static native String getBonusCoinsEventKey();
	public static native String getBonusItemsEventKey();
	
	public static void setUserLevel(int level)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new SetPlayerLevelTask(level));
	}
	
	public static void startLevel(String level)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new StartLevelTask(level));
	}
	
	public static void failLevel(String level)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new FailLevelTask(level));
	}
	
	public static void finishLevel(String level, int score)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new FinishLevelTask(level));
	}
	
	public static void exitLevel(String level)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ExitLevelTask());
	}
	
	public static void pay(float cash, float source)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new PayRunnable(cash, source));
	}
	
	public static void buy(String item,float price,int amount)
	{
		// BuyRunnable receives amount before price, the reverse of this method's parameter order;
		// payItem, use and bonusItem swap the two the same way.
		JewelMatchBlast.getInstance().runOnUiThread(new BuyRunnable(item, amount, price));
	}
	
	public static void payItem(float cash, String item,float price,int amount)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new PayItemRunnable(cash, item, amount, price));
	}
	
	public static void use(String item,float price,int amount)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new UseItemRunnable(item, amount, price));
	}
	
	public static void bonus(float source, int isExternal)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ReportBonusTask(source, isExternal));
	}
	
	public static void bonusItem(String item,float price,int amount,int isExternal)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ReportBonusItemTask(item, amount, price, isExternal));
	}
	
	public static void event(String event)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new EventTask(event));
	}
	
	public static void event(String event, String tag)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new EventWithLabelTask(event, tag));
	}
	
	public static void beginEvent(String event)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new BeginEventTask());
	}
	
	public static void beginEvent(String event, String tag)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new BeginEventWithLabelTask());
	}
	
	public static void endEvent(String event)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new EndEventTask());
	}
	
	public static void endEvent(String event, String tag)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new EndEventWithLabelTask());
	}
	
	public static void event(String event, String[] key, String[] value)
	{
		// EventWithParamsTask takes the key and value arrays first and the event name last.
		JewelMatchBlast.getInstance().runOnUiThread(new EventWithParamsTask(key, value, event));
	}
	
	public static void beginLogPageView(String page)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new PageStartTask(page));
	}
	
	public static void endLogPageView(String page)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new PageEndTask(page));
	}
	
	public static String getLanguageChannel() {
		
		// Starts as "Other", which is also the result for unlisted languages and after any
		// exception.
		String LDChannel = "Other";
		
		try
		{
			String sLocalCountry = Locale.getDefault().getCountry();
			// getLanguage reports Indonesian with Java's legacy code "in", which is why the
			// Indonesian branch tests "in"; so in_ID gives Indonesia.
			String sLocalLanguage = Locale.getDefault().getLanguage();
			if(sLocalLanguage==null || sLocalCountry==null)
				return LDChannel;
			
			// English splits by region: en_IN gives India_En, en_ID gives Indonesia_En, and any
			// other region gives English.
			if(sLocalLanguage.equals("en"))
			{
				if(sLocalCountry.equals("IN"))
				{
					LDChannel = "India_En";
				}
				else if(sLocalCountry.equals("ID"))
				{
					LDChannel = "Indonesia_En";
				}
				else
				LDChannel = "English";
			}
			else if(sLocalLanguage.equals("in"))
				LDChannel = "Indonesia";
			else if(sLocalLanguage.equals("fr"))
				LDChannel = "French";
			else if(sLocalLanguage.equals("it"))
				LDChannel = "Italian";
			else if(sLocalLanguage.equals("de"))
				LDChannel = "German";
			else if(sLocalLanguage.equals("es"))
				LDChannel = "Spanish";
			else if(sLocalLanguage.equals("nl"))
				LDChannel = "Dutch";
			else if(sLocalLanguage.equals("ru"))
				LDChannel = "Russian";
			else if(sLocalLanguage.equals("ko"))
				LDChannel = "Korean";
			else if(sLocalLanguage.equals("ja"))
				LDChannel = "Japanese";
			else if(sLocalLanguage.equals("hu"))
				LDChannel = "Hungarian";
			else if(sLocalLanguage.equals("pt"))
				LDChannel = "Portuguese";
			else if(sLocalLanguage.equals("ar"))
				LDChannel = "Arabic";
			else if(sLocalLanguage.equals("vi"))
				LDChannel = "Vietnamese";
			else if(sLocalLanguage.equals("th"))
				LDChannel = "Thai";
			else if(sLocalLanguage.equals("zh"))
			{ 
				// zh_TW, zh_HK and zh_MO give Chinese_TW; any other region, such as zh_CN, gives
				// Chinese.
				if(sLocalCountry.equals("TW") || sLocalCountry.equals("HK") || sLocalCountry.equals("MO"))
					LDChannel = "Chinese_TW";
				else
					LDChannel = "Chinese";
			}
			else
			{
				// Unlisted languages get a label only in India: hi_IN gives India_Hi and ta_IN
				// gives India, while ta_LK stays Other.
				if(sLocalCountry.equals("IN"))
				{
					if(sLocalLanguage.equals("hi"))
					{
						LDChannel = "India_Hi";
					}
					else
					{
						LDChannel = "India";
					}
				}
			}
		}
		catch(Exception e)
		{
			return LDChannel;
		}
		
		return LDChannel;
	}
}
