-- Sample data for the stand-in backend (stubs/backend/Backend.java).
-- Every table has a hidden key column named with the empty identifier "".
CREATE TABLE header ("" TEXT PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE popular ("" TEXT PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE category ("" TEXT PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE movies ("" TEXT PRIMARY KEY, name TEXT NOT NULL, category TEXT NOT NULL REFERENCES category(""));
CREATE TABLE recommand ("" TEXT PRIMARY KEY, name TEXT NOT NULL);

INSERT INTO header ("", name) VALUES ('h1', 'Red Horizon'), ('h2', 'Silent Harbor'), ('h3', 'Glass City');
INSERT INTO popular ("", name) VALUES ('p1', 'The Long Voyage Home Again'), ('p2', 'Night Train'), ('p3', 'Paper Moon Road'), ('p4', 'Iron Valley');
INSERT INTO category ("", name) VALUES ('c1', 'Action'), ('c2', 'Comedy'), ('c3', 'Drama');
INSERT INTO movies ("", name, category) VALUES
  ('m1', 'Storm Chase', 'c1'),
  ('m2', 'Last Stand at the Northern Pass', 'c1'),
  ('m3', 'Lucky Socks', 'c2'),
  ('m4', 'Family Dinner', 'c2'),
  ('m5', 'Quiet Rain', 'c3'),
  ('m6', 'Letters Home', 'c3');
INSERT INTO recommand ("", name) VALUES ('r1', 'Blue Lantern'), ('r2', 'Winter Orchard');
