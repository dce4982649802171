/*
 * Receives results for a ConfigCache: code 1 carries the loaded row list in obj, which replaces
 * owner.entries, while code 2 and any other code are ignored.
 */
package com.example.loader;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class ConfigHandler extends Handler
{

    ConfigHandler(ConfigCache configcache)
    {
        owner = configcache;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        case 1:
            owner.entries = (List)message.obj;
            break;
        default:
            break;
        }
    }

    private final ConfigCache owner;
}
