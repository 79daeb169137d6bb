/*
 * Run as a standalone program through main. It uses OrmLiteConfigUtil to write the ORMLite table
 * configuration file for the listed model classes into the project's raw resources.
 */
package catcher.dream.org.dreamcatcher.database.config;

import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.model.DreamTempModel;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

public class DatabaseConfigUtil extends OrmLiteConfigUtil {

    /**
     * Every persisted model must appear in this array and main must be rerun. Otherwise the
     * generated file lacks that model's table configuration.
     */
    private static final Class<?>[] classes = new Class[]{

            DreamModel.class,
            DreamTempModel.class,
            TagModel.class
    };

    public static void main(String[] args) throws SQLException, IOException {

        writeConfigFile(new File("C:\\Work\\Android\\Projects\\DreamCatcher\\app\\src\\main\\res\\raw\\ormlite_config.txt"), classes);

    }

}
