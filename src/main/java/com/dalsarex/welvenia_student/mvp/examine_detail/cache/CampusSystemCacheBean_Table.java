/*
 * Maps CampusSystemCacheBean objects to and from rows of the SQLite table cached_campus_system
 * through DBFlow's ModelAdapter contract. The static Property fields are typed column handles for
 * queries and for name lookup. The bind methods copy model values into ContentValues or into
 * positional statement parameters, in a fixed column order that must match the SQL strings
 * returned near the end; loadFromCursor reads a row back into a bean. The id column is an
 * autoincrement primary key: insert paths leave it out so SQLite assigns it, updateAutoIncrement
 * writes the assigned key back, and update, delete and exists find rows by it. Adding, removing or
 * reordering a column means editing the property array, every bind method, loadFromCursor and each
 * SQL string together.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.cache;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class CampusSystemCacheBean_Table extends ModelAdapter<CampusSystemCacheBean> {
  
  /**
   * Primary-key column handle; getPrimaryConditionClause builds its WHERE condition from it, so
   * update, delete and exists all locate rows by this value.
   */
  public static final Property<Long> id = new Property<Long>(CampusSystemCacheBean.class, "id");
  
  public static final Property<String> time = new Property<String>(CampusSystemCacheBean.class, "time");
  
  public static final Property<String> periodName = new Property<String>(CampusSystemCacheBean.class, "periodName");
  
  public static final Property<String> period = new Property<String>(CampusSystemCacheBean.class, "period");
  
  public static final Property<String> starttime = new Property<String>(CampusSystemCacheBean.class, "starttime");
  
  public static final Property<String> endtime = new Property<String>(CampusSystemCacheBean.class, "endtime");
  
  public static final Property<String> userId = new Property<String>(CampusSystemCacheBean.class, "userId");
  
  public static final Property<String> parentId = new Property<String>(CampusSystemCacheBean.class, "parentId");
  
  public static final Property<String> targetId = new Property<String>(CampusSystemCacheBean.class, "targetId");
  
  /**
   * tabType and siteId are the only Integer columns besides id; they are bound with bindLong, read
   * back with getIntOrDefault and declared INTEGER in the creation query, while every other column
   * is TEXT.
   */
  public static final Property<Integer> tabType = new Property<Integer>(CampusSystemCacheBean.class, "tabType");
  
  public static final Property<Integer> siteId = new Property<Integer>(CampusSystemCacheBean.class, "siteId");
  
  public static final Property<String> buildingName = new Property<String>(CampusSystemCacheBean.class, "buildingName");
  
  public static final Property<String> buildingId = new Property<String>(CampusSystemCacheBean.class, "buildingId");
  
  public static final Property<String> layerName = new Property<String>(CampusSystemCacheBean.class, "layerName");
  
  public static final Property<String> layerId = new Property<String>(CampusSystemCacheBean.class, "layerId");
  
  public static final Property<String> gradeId = new Property<String>(CampusSystemCacheBean.class, "gradeId");
  
  public static final Property<String> gradeName = new Property<String>(CampusSystemCacheBean.class, "gradeName");
  
  public static final Property<String> majorName = new Property<String>(CampusSystemCacheBean.class, "majorName");
  
  public static final Property<String> majorId = new Property<String>(CampusSystemCacheBean.class, "majorId");
  
  public static final Property<String> status = new Property<String>(CampusSystemCacheBean.class, "status");
  
  public static final Property<String> classId = new Property<String>(CampusSystemCacheBean.class, "classId");
  
  public static final Property<String> className = new Property<String>(CampusSystemCacheBean.class, "className");
  
  public static final Property<String> tid = new Property<String>(CampusSystemCacheBean.class, "tid");
  
  public static final Property<String> tname = new Property<String>(CampusSystemCacheBean.class, "tname");
  
  public static final Property<String> rname = new Property<String>(CampusSystemCacheBean.class, "rname");
  
  public static final Property<String> rid = new Property<String>(CampusSystemCacheBean.class, "rid");
  
  public static final Property<String> cname = new Property<String>(CampusSystemCacheBean.class, "cname");
  
  public static final Property<String> cid = new Property<String>(CampusSystemCacheBean.class, "cid");
  
  public static final Property<String> jsonObject = new Property<String>(CampusSystemCacheBean.class, "jsonObject");
  
  /**
   * Holds id first and then the remaining columns, in the same order as the creation query and the
   * compiled insert. A column missing here is absent from whatever DBFlow builds from
   * getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,time,periodName,period,starttime,endtime,userId,parentId,targetId,tabType,siteId,buildingName,buildingId,layerName,layerId,gradeId,gradeName,majorName,majorId,status,classId,className,tid,tname,rname,rid,cname,cid,jsonObject};
  
  @Override
  public final Class<CampusSystemCacheBean> getModelClass() {
    return CampusSystemCacheBean.class;
  }
  
  @Override
  public final CampusSystemCacheBean newInstance() {
    return new CampusSystemCacheBean();
  }
  
  @Override
  public final Property getProperty(String name) {
    // Adds backticks when they are missing, so both "time" and "`time`" reach the "`time`" case;
    // the switch compares the quoted form only.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`":  {
        return id;
      }
      case "`time`":  {
        return time;
      }
      case "`periodName`":  {
        return periodName;
      }
      case "`period`":  {
        return period;
      }
      case "`starttime`":  {
        return starttime;
      }
      case "`endtime`":  {
        return endtime;
      }
      case "`userId`":  {
        return userId;
      }
      case "`parentId`":  {
        return parentId;
      }
      case "`targetId`":  {
        return targetId;
      }
      case "`tabType`":  {
        return tabType;
      }
      case "`siteId`":  {
        return siteId;
      }
      case "`buildingName`":  {
        return buildingName;
      }
      case "`buildingId`":  {
        return buildingId;
      }
      case "`layerName`":  {
        return layerName;
      }
      case "`layerId`":  {
        return layerId;
      }
      case "`gradeId`":  {
        return gradeId;
      }
      case "`gradeName`":  {
        return gradeName;
      }
      case "`majorName`":  {
        return majorName;
      }
      case "`majorId`":  {
        return majorId;
      }
      case "`status`":  {
        return status;
      }
      case "`classId`":  {
        return classId;
      }
      case "`className`":  {
        return className;
      }
      case "`tid`":  {
        return tid;
      }
      case "`tname`":  {
        return tname;
      }
      case "`rname`":  {
        return rname;
      }
      case "`rid`":  {
        return rid;
      }
      case "`cname`":  {
        return cname;
      }
      case "`cid`":  {
        return cid;
      }
      case "`jsonObject`":  {
        return jsonObject;
      }
      default:
        // An unknown column name fails at once rather than returning null, so a typo or a column
        // from another table surfaces as an exception at the call site.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
  
  @Override
  public final void updateAutoIncrement(CampusSystemCacheBean model, Number id) {
    // Stores the key SQLite assigned after an insert; longValue() drops any fractional part of the
    // Number passed in.
    model.id = id.longValue();
  }
  
  @Override
  public final Number getAutoIncrementingId(CampusSystemCacheBean model) {
    // Boxes the primitive id; a bean that has never been saved or loaded reports its default of 0
    // here.
    return model.id;
  }
  
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }
  
  @Override
  public final String getTableName() {
    return "`cached_campus_system`";
  }
  
  @Override
  public final ModelSaver<CampusSystemCacheBean> createSingleModelSaver() {
    // Picks the saver that fits an autoincrement key, so inserts go through the id-less query and
    // the new key comes back through updateAutoIncrement.
    return new AutoIncrementModelSaver<CampusSystemCacheBean>();
  }
  
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
  
  @Override
  public final void bindToInsertValues(ContentValues values, CampusSystemCacheBean model) {
    // id is deliberately omitted so SQLite generates it; keys carry backticks to match the quoted
    // column names. Some values come from public fields and others from getters, and
    // loadFromCursor mirrors that split when reading back.
    values.put("`time`", model.time);
    values.put("`periodName`", model.periodName);
    values.put("`period`", model.period);
    values.put("`starttime`", model.starttime);
    values.put("`endtime`", model.endtime);
    values.put("`userId`", model.getUserId());
    values.put("`parentId`", model.getParentId());
    values.put("`targetId`", model.getTargetId());
    values.put("`tabType`", model.getTabType());
    values.put("`siteId`", model.getSiteId());
    values.put("`buildingName`", model.getBuildingName());
    values.put("`buildingId`", model.getBuildingId());
    values.put("`layerName`", model.getLayerName());
    values.put("`layerId`", model.getLayerId());
    values.put("`gradeId`", model.getGradeId());
    values.put("`gradeName`", model.getGradeName());
    values.put("`majorName`", model.getMajorName());
    values.put("`majorId`", model.getMajorId());
    values.put("`status`", model.getStatus());
    values.put("`classId`", model.getClassId());
    values.put("`className`", model.getClassName());
    values.put("`tid`", model.tid);
    values.put("`tname`", model.tname);
    values.put("`rname`", model.getRname());
    values.put("`rid`", model.getRid());
    values.put("`cname`", model.getCname());
    values.put("`cid`", model.getCid());
    values.put("`jsonObject`", model.getJsonObject());
  }
  
  @Override
  public final void bindToContentValues(ContentValues values, CampusSystemCacheBean model) {
    // Unlike bindToInsertValues this includes the current id, so the resulting ContentValues can
    // target or overwrite a specific row.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }
  
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CampusSystemCacheBean model, int start) {
    // Parameters start at start + 1. With start 0 they fill positions 1..28, matching the 28
    // placeholders of getInsertStatementQuery; position 9 is tabType and 10 is siteId, the two
    // integer binds.
    statement.bindStringOrNull(start + 1, model.time);
    statement.bindStringOrNull(start + 2, model.periodName);
    statement.bindStringOrNull(start + 3, model.period);
    statement.bindStringOrNull(start + 4, model.starttime);
    statement.bindStringOrNull(start + 5, model.endtime);
    statement.bindStringOrNull(start + 6, model.getUserId());
    statement.bindStringOrNull(start + 7, model.getParentId());
    statement.bindStringOrNull(start + 8, model.getTargetId());
    // The int from getTabType widens to long for bindLong, and SQLite stores it in the INTEGER
    // column.
    statement.bindLong(start + 9, model.getTabType());
    statement.bindLong(start + 10, model.getSiteId());
    statement.bindStringOrNull(start + 11, model.getBuildingName());
    statement.bindStringOrNull(start + 12, model.getBuildingId());
    statement.bindStringOrNull(start + 13, model.getLayerName());
    statement.bindStringOrNull(start + 14, model.getLayerId());
    statement.bindStringOrNull(start + 15, model.getGradeId());
    statement.bindStringOrNull(start + 16, model.getGradeName());
    statement.bindStringOrNull(start + 17, model.getMajorName());
    statement.bindStringOrNull(start + 18, model.getMajorId());
    statement.bindStringOrNull(start + 19, model.getStatus());
    statement.bindStringOrNull(start + 20, model.getClassId());
    statement.bindStringOrNull(start + 21, model.getClassName());
    statement.bindStringOrNull(start + 22, model.tid);
    statement.bindStringOrNull(start + 23, model.tname);
    statement.bindStringOrNull(start + 24, model.getRname());
    statement.bindStringOrNull(start + 25, model.getRid());
    statement.bindStringOrNull(start + 26, model.getCname());
    statement.bindStringOrNull(start + 27, model.getCid());
    statement.bindStringOrNull(start + 28, model.getJsonObject());
  }
  
  @Override
  public final void bindToStatement(DatabaseStatement statement, CampusSystemCacheBean model) {
    // id takes position 1, then bindToInsertStatement with start 1 fills positions 2..29, which
    // matches the 29 placeholders of getCompiledStatementQuery where id leads the column list.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }
  
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CampusSystemCacheBean model) {
    // Position 1 sets id in the SET list and position 30 fills the WHERE clause. Both use the same
    // model.id, so an update rewrites every column while leaving the key unchanged; positions
    // 2..29 follow the same column order as the insert binds.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.time);
    statement.bindStringOrNull(3, model.periodName);
    statement.bindStringOrNull(4, model.period);
    statement.bindStringOrNull(5, model.starttime);
    statement.bindStringOrNull(6, model.endtime);
    statement.bindStringOrNull(7, model.getUserId());
    statement.bindStringOrNull(8, model.getParentId());
    statement.bindStringOrNull(9, model.getTargetId());
    // The integer columns keep the same relative order here (10 and 11) as in the insert binds
    // (start + 9 and start + 10), shifted by one because id occupies position 1.
    statement.bindLong(10, model.getTabType());
    statement.bindLong(11, model.getSiteId());
    statement.bindStringOrNull(12, model.getBuildingName());
    statement.bindStringOrNull(13, model.getBuildingId());
    statement.bindStringOrNull(14, model.getLayerName());
    statement.bindStringOrNull(15, model.getLayerId());
    statement.bindStringOrNull(16, model.getGradeId());
    statement.bindStringOrNull(17, model.getGradeName());
    statement.bindStringOrNull(18, model.getMajorName());
    statement.bindStringOrNull(19, model.getMajorId());
    statement.bindStringOrNull(20, model.getStatus());
    statement.bindStringOrNull(21, model.getClassId());
    statement.bindStringOrNull(22, model.getClassName());
    statement.bindStringOrNull(23, model.tid);
    statement.bindStringOrNull(24, model.tname);
    statement.bindStringOrNull(25, model.getRname());
    statement.bindStringOrNull(26, model.getRid());
    statement.bindStringOrNull(27, model.getCname());
    statement.bindStringOrNull(28, model.getCid());
    statement.bindStringOrNull(29, model.getJsonObject());
    // WHERE `id`=? parameter; if no row has this id the update changes nothing.
    statement.bindLong(30, model.id);
  }
  
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CampusSystemCacheBean model) {
    // The delete query has a single placeholder, the primary key.
    statement.bindLong(1, model.id);
  }
  
  @Override
  public final void loadFromCursor(FlowCursor cursor, CampusSystemCacheBean model) {
    // Every column is read by name, not by position, so the cursor's column order does not matter;
    // the OrDefault readers supply a default value when a column is absent or null instead of
    // throwing.
    model.id = cursor.getLongOrDefault("id");
    model.time = cursor.getStringOrDefault("time");
    model.periodName = cursor.getStringOrDefault("periodName");
    model.period = cursor.getStringOrDefault("period");
    model.starttime = cursor.getStringOrDefault("starttime");
    model.endtime = cursor.getStringOrDefault("endtime");
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setParentId(cursor.getStringOrDefault("parentId"));
    model.setTargetId(cursor.getStringOrDefault("targetId"));
    // Integer columns are read with getIntOrDefault to match the int setters, while id above uses
    // getLongOrDefault because the field is a long.
    model.setTabType(cursor.getIntOrDefault("tabType"));
    model.setSiteId(cursor.getIntOrDefault("siteId"));
    model.setBuildingName(cursor.getStringOrDefault("buildingName"));
    model.setBuildingId(cursor.getStringOrDefault("buildingId"));
    model.setLayerName(cursor.getStringOrDefault("layerName"));
    model.setLayerId(cursor.getStringOrDefault("layerId"));
    model.setGradeId(cursor.getStringOrDefault("gradeId"));
    model.setGradeName(cursor.getStringOrDefault("gradeName"));
    model.setMajorName(cursor.getStringOrDefault("majorName"));
    model.setMajorId(cursor.getStringOrDefault("majorId"));
    model.setStatus(cursor.getStringOrDefault("status"));
    model.setClassId(cursor.getStringOrDefault("classId"));
    model.setClassName(cursor.getStringOrDefault("className"));
    // tid and tname are assigned as fields, as they are read in the bind methods, rather than
    // through setters.
    model.tid = cursor.getStringOrDefault("tid");
    model.tname = cursor.getStringOrDefault("tname");
    model.setRname(cursor.getStringOrDefault("rname"));
    model.setRid(cursor.getStringOrDefault("rid"));
    model.setCname(cursor.getStringOrDefault("cname"));
    model.setCid(cursor.getStringOrDefault("cid"));
    model.setJsonObject(cursor.getStringOrDefault("jsonObject"));
  }
  
  @Override
  public final boolean exists(CampusSystemCacheBean model, DatabaseWrapper wrapper) {
    // An id of 0 or below counts as never inserted, and && short-circuits, so a fresh bean with id
    // 0 returns false without querying. Otherwise it counts rows matching the primary-key clause
    // and reports whether any exist.
    return model.id > 0 && SQLite.selectCountOf()
    .from(CampusSystemCacheBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }
  
  @Override
  public final OperatorGroup getPrimaryConditionClause(CampusSystemCacheBean model) {
    // Builds an AND group holding a single condition, `id` = model.id; exists and DBFlow's model
    // operations use it to target exactly one row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }
  
  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes running this against an existing database harmless. AUTOINCREMENT on id
    // is what lets the insert queries omit the key and have SQLite assign it.
    return "CREATE TABLE IF NOT EXISTS `cached_campus_system`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT, `periodName` TEXT, `period` TEXT, `starttime` TEXT, `endtime` TEXT, `userId` TEXT, `parentId` TEXT, `targetId` TEXT, `tabType` INTEGER, `siteId` INTEGER, `buildingName` TEXT, `buildingId` TEXT, `layerName` TEXT, `layerId` TEXT, `gradeId` TEXT, `gradeName` TEXT, `majorName` TEXT, `majorId` TEXT, `status` TEXT, `classId` TEXT, `className` TEXT, `tid` TEXT, `tname` TEXT, `rname` TEXT, `rid` TEXT, `cname` TEXT, `cid` TEXT, `jsonObject` TEXT)";
  }
  
  @Override
  public final String getInsertStatementQuery() {
    // Lists 28 columns and 28 placeholders, excluding id; bindToInsertStatement with start 0 fills
    // them, and their order must stay identical to that method's.
    return "INSERT INTO `cached_campus_system`(`time`,`periodName`,`period`,`starttime`,`endtime`,`userId`,`parentId`,`targetId`,`tabType`,`siteId`,`buildingName`,`buildingId`,`layerName`,`layerId`,`gradeId`,`gradeName`,`majorName`,`majorId`,`status`,`classId`,`className`,`tid`,`tname`,`rname`,`rid`,`cname`,`cid`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getCompiledStatementQuery() {
    // Same as the insert query with id added first, giving 29 placeholders filled by
    // bindToStatement.
    return "INSERT INTO `cached_campus_system`(`id`,`time`,`periodName`,`period`,`starttime`,`endtime`,`userId`,`parentId`,`targetId`,`tabType`,`siteId`,`buildingName`,`buildingId`,`layerName`,`layerId`,`gradeId`,`gradeName`,`majorName`,`majorId`,`status`,`classId`,`className`,`tid`,`tname`,`rname`,`rid`,`cname`,`cid`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getUpdateStatementQuery() {
    // 29 SET placeholders plus one WHERE placeholder, 30 in all, matching the 30 binds in
    // bindToUpdateStatement.
    return "UPDATE `cached_campus_system` SET `id`=?,`time`=?,`periodName`=?,`period`=?,`starttime`=?,`endtime`=?,`userId`=?,`parentId`=?,`targetId`=?,`tabType`=?,`siteId`=?,`buildingName`=?,`buildingId`=?,`layerName`=?,`layerId`=?,`gradeId`=?,`gradeName`=?,`majorName`=?,`majorId`=?,`status`=?,`classId`=?,`className`=?,`tid`=?,`tname`=?,`rname`=?,`rid`=?,`cname`=?,`cid`=?,`jsonObject`=? WHERE `id`=?";
  }
  
  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, bound by bindToDeleteStatement with the model's id.
    return "DELETE FROM `cached_campus_system` WHERE `id`=?";
  }
  
  /**
   * The DatabaseDefinition is handed to ModelAdapter, which uses it to reach the database this
   * table belongs to.
   */
  public CampusSystemCacheBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
