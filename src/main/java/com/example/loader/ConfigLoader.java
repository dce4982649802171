/*
 * Worker-thread task that reads all rows through DbHelper with the owner's context. It posts
 * ConfigLoadedSender to the owner's resultHandler on success, or ConfigFailedSender on any
 * exception.
 */
package com.example.loader;

import com.example.db.DbHelper;

import java.util.List;

final class ConfigLoader
    implements Runnable
{

    ConfigLoader(ConfigCache configcache)
    {
        owner = configcache;
    }

    private static ConfigCache getOwner(ConfigLoader configloader)
    {
        return configloader.owner;
    }

    @Override
    public final void run()
    {
        try
        {
            List list = (new DbHelper(owner.context)).getAllKnowledge();
            owner.resultHandler.post(new ConfigLoadedSender(this, list));
            return;
        }
        catch(Exception exception)
        {
            owner.resultHandler.post(new ConfigFailedSender(this));
            // Under ExecutorService.submit, the rethrown exception is captured in the returned
            // Future and does not kill the pool thread.
            throw new RuntimeException(exception);
        }
    }

    final ConfigCache owner;
}
