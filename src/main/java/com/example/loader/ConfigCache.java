/*
 * Keeps a table of rows read through DbHelper and answers key lookups against it. start stores the
 * context and submits a ConfigLoader to a five-thread pool; the loaded list comes back through
 * resultHandler, and ConfigHandler stores it in entries. Until that happens findValue returns "".
 */
package com.example.loader;

import android.content.Context;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigCache
{

    public ConfigCache()
    {
        executor = Executors.newFixedThreadPool(5);
        // ConfigHandler uses the implicit no-argument Handler constructor, so it binds to the
        // Looper of the thread that creates this object, and entries is written on that thread.
        resultHandler = new ConfigHandler(this);
    }

    public static ConfigCache getInstance()
    {
        if(instance == null)
            instance = new ConfigCache();
        return instance;
    }

    private static void init()
    {
    }

    private void loadEntries()
    {
        executor.submit(new ConfigLoader(this));
    }

    // Returns the third column of the first row whose first column matches, or ""
    public final String findValue(String key)
    {
        if(entries != null)
        {
            for(int i = 0; i < entries.size(); i++)
            {
                List row = (List)entries.get(i);
                if(row.get(0).toString().equals(key))
                    return row.get(2).toString();
            }

        }
        return "";
    }

    public final void start(Handler handler, Context context1)
    {
        callback = handler;
        // The context must be stored before the submit, because ConfigLoader reads owner.context
        // on the worker thread.
        context = context1;
        executor.submit(new ConfigLoader(this));
    }

    List entries;
    final Handler resultHandler;
    private static ConfigCache instance = null;
    private ExecutorService executor;
    private Handler callback;
    Context context;

}
